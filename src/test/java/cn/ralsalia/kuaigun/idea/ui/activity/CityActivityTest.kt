package cn.ralsalia.kuaigun.idea.ui.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.ralsalia.kuaigun.idea.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityActivityTest {

    @Test
    fun searchNarrowsTheListAndThePickedCodeGoesBackToLogin() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        // Let the start-up work queued on the main thread finish before the area code is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<View>(R.id.tv_areaCode).performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(CityActivity::class.java.name, request.intent.component!!.className)

        // The city screen is built from the intent login sent, so it gets the same extras.
        val city = Robolectric.buildActivity(CityActivity::class.java, request.intent).setup().get()
        val list = city.findViewById<RecyclerView>(R.id.rv_pick)
        // More than 20 rows before filtering, so the 2 left after searching show that the filter
        // ran.
        assertTrue(list.adapter!!.itemCount > 20)
        city.findViewById<EditText>(R.id.et_search).setText("日本")
        assertEquals(2, list.adapter!!.itemCount) // 字母 R + 日本

        // RecyclerView creates no view holders until it is measured and laid out. 1080x1920 leaves
        // room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("R", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(city.isFinishing)

        // Results are not delivered between activities here, so the city's result code and intent
        // are passed back by hand.
        shadowOf(login).receiveResult(request.intent, shadowOf(city).resultCode, shadowOf(city).resultIntent)
        // The picked code is shown with a space after the plus sign.
        assertEquals("+ 81", login.findViewById<TextView>(R.id.tv_areaCode).text.toString())
        assertEquals("+ 81", login.vm.code.value)
        // Tear the login activity down so its subscriptions do not stay registered for later
        // tests.
        controller.pause().stop().destroy()
    }
}
