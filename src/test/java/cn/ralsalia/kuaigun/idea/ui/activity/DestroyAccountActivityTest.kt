package cn.ralsalia.kuaigun.idea.ui.activity

import cn.ralsalia.kuaigun.idea.TestServer
import cn.ralsalia.kuaigun.idea.config.Setting

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DestroyAccountActivityTest {

    @Test
    fun refusedUntilTickedThenDestroysTheAccountAndOpensLogin() {
        val phone = "13900000041"
        TestServer.loginAs(phone)
        val server = TestServer.server
        val activity = Robolectric.buildActivity(DestroyAccountActivity::class.java).setup().get()

        // Submitting unticked only shows a toast, and the server account must still exist.
        activity.binding.tijiaoaction.performClick()
        assertEquals("请勾选：“我已了解以上结果”", ShadowToast.getTextOfLatestToast())
        assertNotNull(server.userByPhone(phone))

        activity.binding.cbStatus.isChecked = true
        activity.binding.tijiaoaction.performClick()
        // Deletion completes asynchronously, and the screen finishing marks it done.
        TestServer.waitFor { activity.isFinishing }
        assertNull(server.userByPhone(phone))
        // The local token must be cleared to an empty string.
        assertEquals("", Setting.Account.token)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
