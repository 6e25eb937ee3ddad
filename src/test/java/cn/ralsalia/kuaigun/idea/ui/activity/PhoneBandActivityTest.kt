package cn.ralsalia.kuaigun.idea.ui.activity

import android.os.Looper

import cn.ralsalia.kuaigun.idea.TestServer
import cn.ralsalia.kuaigun.idea.config.Setting

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhoneBandActivityTest {

    @Test
    fun wrongCodeIsRefusedAndTheRightCodeBindsTheNewPhone() {
        val token = TestServer.loginAs("13900000031")
        val server = TestServer.server
        val newPhone = "13900000032"
        val activity = Robolectric.buildActivity(PhoneBandActivity::class.java).setup().get()
        val b = activity.binding
        // Before any input the area code defaults to "+ 86".
        assertEquals("+ 86", b.tvAreaCode.text.toString())

        b.etPhone.setText(newPhone)
        b.updateSendcode.performClick()
        // The code is sent asynchronously, so wait until the server holds one for the new phone.
        TestServer.waitFor { server.lastSmsCode(newPhone) != null }
        val code = server.lastSmsCode(newPhone)!!

        // Pick a wrong code that can never equal the issued one.
        b.etCode.setText(if (code == "000000") "111111" else "000000")
        b.updatephone.performClick()
        TestServer.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(activity.isFinishing)

        b.etCode.setText(code)
        b.updatephone.performClick()
        TestServer.waitFor { Setting.Account.phone == newPhone }
        // Advance the main clock one second, because the screen closes only after a delay once the
        // phone is saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TestServer.waitFor { activity.isFinishing }
        TestServer.waitFor { Setting.Account.userId.isNotEmpty() } // the user re-read after the change is saved
        // Changing the phone keeps the same session token.
        assertEquals(token, Setting.Account.token)
        assertEquals(newPhone, server.userByPhone(newPhone)!!.phone)
    }
}
