package cn.ralsalia.kuaigun.idea.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.TestServer
import cn.ralsalia.kuaigun.idea.config.Configs

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Test
    fun copiesTheMailAndOpensThePrivacyPage() {
        TestServer.server
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("关于我们", activity.findViewById<TextView>(R.id.tv_title).text.toString())

        activity.binding.rlFeedback.performClick()
        // primaryClip is asserted non-null, so the click must have put something on the clipboard.
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied text must equal what the row shows, not a fixed address.
        assertEquals(activity.binding.tvPwd.text.toString(), clip.getItemAt(0).text.toString())
        assertEquals("复制邮箱成功", ShadowToast.getTextOfLatestToast())

        activity.binding.rlService.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("隐私政策", page.getStringExtra("title"))
        // The URL is built from the configured domain, so this follows whatever DOMAIN_STR holds.
        assertEquals(Configs.DOMAIN_STR + "/protocol/privacy", page.getStringExtra("url"))
    }
}
