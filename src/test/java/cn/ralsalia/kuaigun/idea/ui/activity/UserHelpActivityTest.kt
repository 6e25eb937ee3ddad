package cn.ralsalia.kuaigun.idea.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.TestServer
import cn.ralsalia.kuaigun.idea.config.Setting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserHelpActivityTest {

    @Test
    fun faqListOpensAFaqPageAndFeedback() {
        TestServer.loginAs("18800000002")
        val controller = Robolectric.buildActivity(UserHelpActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.binding.recyclerview
        // Both the FAQ rows and the token have to arrive before clicking, or row 0 may not exist
        // yet.
        TestServer.waitFor { list.adapter!!.itemCount > 0 && Setting.Account.qiniu_token.isNotEmpty() }

        row(list, 0).performClick()
        // The detail page is built from the intent that row 0 started, so it sees the extras the
        // list put there.
        val page = Robolectric.buildActivity(HelpFankuiDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Row 0 is the first FAQ the test server serves, which has id 1.
        assertEquals(System.getProperty("kuaigun.api") + "/help/info?id=1", shadowOf(page.binding.webview).lastLoadedUrl)

        activity.binding.fankuirecycle.performClick()
        assertEquals(FeedBackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun noFaqShowsTheEmptyText() {
        TestServer.loginAs("18800000004")
        TestServer.server.setFaq()
        val activity = try {
            Robolectric.buildActivity(UserHelpActivity::class.java).setup().get().also { a ->
                TestServer.waitFor { a.binding.tvHelpTitle.visibility == View.GONE }
            }
        } finally {
            // Restore the one-entry FAQ even if the wait fails, because other tests share
            // TestServer.server.
            TestServer.server.setFaq("如何开始加速?" to "选择线路后点击加速。")
        }
        assertEquals(1, activity.binding.recyclerview.adapter!!.itemCount) // the empty view
        assertEquals("暂无常见问题，请联系客服", activity.findViewById<TextView>(R.id.emptyText).text.toString())
    }

    private fun row(list: RecyclerView, i: Int): View {
        // Without a measure and layout pass the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }
}
