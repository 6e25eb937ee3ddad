package cn.ralsalia.kuaigun.idea

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView

import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.ui.activity.LoginActivity
import cn.ralsalia.kuaigun.idea.ui.activity.MainActivity
import cn.ralsalia.kuaigun.idea.ui.activity.WebViewActivity
import cn.ralsalia.kuaigun.idea.ui.dialog.AgreeNoDialog
import cn.ralsalia.kuaigun.idea.ui.dialog.AuthTipDialog
import cn.ralsalia.kuaigun.idea.ui.dialog.ProtocolDialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelComeActivityTest {

    private fun start(): WelComeActivity {
        // Makes kuaigun.api target the test server before the activity starts.
        TestServer.server
        val activity = Robolectric.buildActivity(WelComeActivity::class.java).setup().get()
        // 600 ms of main-looper time lets the first dialog show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return activity
    }

    private fun click(dialog: android.app.Dialog, id: Int) = dialog.findViewById<View>(id).performClick()

    @Test
    fun freshInstallRefuseThenAgreeAsksForPermissionsAndOpensLogin() {
        val activity = start()
        val protocol = ShadowDialog.getLatestDialog() as ProtocolDialog
        click(protocol, R.id.tv_privacy)
        // Tapping the privacy link opens the web page without closing the protocol dialog.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("/protocol/privacy"))

        // Refusing once shows AgreeNoDialog, and confirming it leads on to the permission tip.
        click(protocol, R.id.tv_cancel)
        assertFalse(protocol.isShowing)
        click(ShadowDialog.getLatestDialog() as AgreeNoDialog, R.id.tv_confirm)
        click(ShadowDialog.getLatestDialog() as AuthTipDialog, R.id.tv_confirm)

        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.CAMERA in request.requestedPermissions)
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        // After granting, the result is handed to the activity by hand, which then opens login.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // Agreeing clears the first-run protocol flag.
        assertFalse(Setting.Tab.firstProtocol)
    }

    @Test
    fun refusingTwiceThenRejectAndExitFinishesTheApp() {
        val activity = start()
        click(ShadowDialog.getLatestDialog() as ProtocolDialog, R.id.tv_cancel)
        click(ShadowDialog.getLatestDialog() as AgreeNoDialog, R.id.tv_cancel)
        // After a second refusal the protocol dialog returns, and its cancel button now exits.
        val last = ShadowDialog.getLatestDialog() as ProtocolDialog
        assertEquals("拒绝并退出", last.findViewById<TextView>(R.id.tv_cancel).text.toString())
        click(last, R.id.tv_cancel)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun agreeThenNotNowOpensLogin() {
        val activity = start()
        click(ShadowDialog.getLatestDialog() as ProtocolDialog, R.id.tv_confirm)
        click(ShadowDialog.getLatestDialog() as AuthTipDialog, R.id.tv_cancel)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loggedInGoesToMainAndCachesTheServerConfig() {
        // Skips the protocol dialog. loginAs stores a token, so the app goes straight to Main.
        Setting.Tab.firstProtocol = false
        TestServer.loginAs()
        val activity = start()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The config arrives on a network thread, so this waits until both fields are cached.
        TestServer.waitFor { Setting.Account.title.isNotEmpty() && Setting.Account.index_url_type.isNotEmpty() }
        assertEquals("快滚加速器", Setting.Account.title)
    }
}
