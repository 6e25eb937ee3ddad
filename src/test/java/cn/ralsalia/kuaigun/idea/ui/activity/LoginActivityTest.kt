package cn.ralsalia.kuaigun.idea.ui.activity

import android.os.Looper
import android.view.View
import android.widget.EditText

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.TestServer
import cn.ralsalia.kuaigun.idea.config.Setting

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun smsCodeFromTheServerLogsInWrongCodeShowsTheErrorAndStays() {
        val server = TestServer.server
        val phone = "13900001111"
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val activity = controller.get()
        // Let the start-up work queued on the main thread finish before typing.
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<EditText>(R.id.et_phone).setText(phone)
        activity.findViewById<View>(R.id.code_send).performClick()
        // Wait for the send-code reply, which must carry code 200.
        TestServer.waitFor { activity.vm.sendCode.value != null }
        assertEquals(200, activity.vm.sendCode.value!!.code)
        // The issued code is read back from the test server, so no code is hardcoded.
        val code = server.lastSmsCode(phone)!!

        // Pick a wrong code that can never match: 111111 when the issued code is 000000, otherwise
        // 000000.
        activity.findViewById<EditText>(R.id.et_code).setText(if (code == "000000") "111111" else "000000")
        activity.findViewById<View>(R.id.loginAction).performClick()
        // loginUser is set on a failed login too, so waiting on it also catches the error reply.
        TestServer.waitFor { activity.vm.loginUser.value != null }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // A failed login starts nothing and keeps the screen open.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.et_code).setText(code)
        activity.findViewById<View>(R.id.loginAction).performClick()
        TestServer.waitFor { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(phone, Setting.Account.phone)
        // Only non-emptiness is checked because the token value comes from the server.
        assertTrue(Setting.Account.token.isNotEmpty())
        controller.pause().stop().destroy() // EventBus 是全局的: 不留订阅者给后面的测试
    }
}
