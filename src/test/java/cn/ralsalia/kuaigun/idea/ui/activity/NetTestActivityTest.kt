package cn.ralsalia.kuaigun.idea.ui.activity

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.TestServer
import cn.ralsalia.kuaigun.idea.entity.NetEntity
import cn.ralsalia.kuaigun.idea.ui.adapter.NetTestAdapter
import cn.ralsalia.kuaigun.idea.ui.adapter.SBCSPingUrlAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NetTestActivityTest {

    @Test
    fun netTestRefusesAnEmptyHostThenListsPingsOfLocalhostUntilStopped() {
        val activity = Robolectric.buildActivity(NetTestActivity::class.java).setup().get()
        val binding = activity.binding

        // An empty host shows a toast, and the button keeps its "Ping" label because nothing
        // started.
        binding.btnPing.performClick()
        assertEquals("域名/主机 不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals("Ping", binding.btnPing.text.toString())

        binding.textinputedit.setText("127.0.0.1")
        binding.btnPing.performClick()
        val adapter = binding.recyclerview.adapter as NetTestAdapter
        // the activity pings once a second: advance the clock while the pings answer
        TestServer.waitFor(8000) {
            // Advancing the main looper 100 ms per check lets the once-a-second ticks run without
            // real seconds of clock time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            binding.recyclerview.childCount >= 3
        }
        // Child 2 is the third row and is numbered "#3", so numbering starts at 1.
        val third = binding.recyclerview.getChildAt(2)
        assertEquals("#3", third.findViewById<TextView>(R.id.tv_number).text.toString())
        assertEquals("127.0.0.1", third.findViewById<TextView>(R.id.tv_ip).text.toString())
        val first: NetEntity = adapter.data[0]
        assertEquals(1, first.status)
        assertEquals("127.0.0.1", first.ip)
        // value is a string holding a number. toLong throws if it is not numeric.
        assertTrue(first.value!!.toLong() >= 0)

        // A second click stops the pings and restores the label.
        binding.btnPing.performClick()
        assertEquals("Ping", binding.btnPing.text.toString())
    }

    @Test
    fun pingUrlListsRowsForLocalhostAndStopsPingingWhenLeft() {
        val controller = Robolectric.buildActivity(PingUrlActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<EditText>(R.id.ping_text_url).setText("127.0.0.1")
        val button = activity.findViewById<Button>(R.id.ping_button)
        button.performClick()
        val adapter = activity.findViewById<RecyclerView>(R.id.ping_show_result).adapter as SBCSPingUrlAdapter
        TestServer.waitFor(8000) { adapter.itemCount > 0 }
        // Each row is a slash-separated string. Fields 0, 1 and 3 are checked, field 2 is not.
        val row = adapter.data[0].split("/")
        assertEquals("1", row[0])
        assertEquals("127.0.0.1", row[1])
        assertEquals("1", row[3])
        button.performClick()
        assertEquals("Ping", button.text.toString())

        // Pinging is restarted so that destroying the activity, not the button, has to dispose the
        // subscription.
        button.performClick()
        controller.pause().stop().destroy()
        // sDisposable is non-null here because a ping was started just before.
        assertTrue(activity.sDisposable!!.isDisposed)
    }
}
