package cn.ralsalia.kuaigun.idea.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.TestServer
import cn.ralsalia.kuaigun.idea.app.event.ExitAccountEvent
import cn.ralsalia.kuaigun.idea.config.Setting

import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {

    @Test
    fun pickedAvatarIsCompressedUploadedAndShown() {
        val phone = "13900000021"
        TestServer.loginAs(phone)
        // Both permissions are granted first, so clicking the avatar starts the picker instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()

        activity.binding.touxiangRl.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // A real 64x64 PNG is written because the picked file is compressed before upload and has
        // to decode as an image.
        val image = File(activity.cacheDir, "avatar.png").also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))

        // The upload finishes off the test thread, so poll for up to 10000 until the stored avatar
        // is non-empty.
        TestServer.waitFor(10000) { Setting.Account.avatar.isNotEmpty() }
        // The saved avatar must be the server's value, not the local file path.
        assertEquals(TestServer.server.userByPhone(phone)!!.avatar, Setting.Account.avatar)
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wechatUnbindIsRefusedWithoutAPhoneAndLogOutLeavesTheAccount() {
        // 本地还记着手机号, 服务端的账号却没有: 解绑被服务端拒绝, 提示其原因
        TestServer.loginAs("")
        // This is set after loginAs, so the local phone differs from the server account, which has
        // none.
        Setting.Account.phone = "13900000022"
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        activity.binding.wxRl.performClick()
        // The unbind button lives in a dialog, so it is found by its text in the dialog's view
        // tree.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "解除绑定")
        TestServer.waitFor { ShadowToast.getTextOfLatestToast() == "请先绑定手机号" }

        val exits = mutableListOf<ExitAccountEvent>()
        // This subscriber counts ExitAccountEvent posts. EventBus needs an @Subscribe method on
        // the registered object.
        val subscriber = object {
            @Subscribe
            fun on(event: ExitAccountEvent) { exits += event }
        }
        EventBus.getDefault().register(subscriber)
        try {
            activity.findViewById<View>(R.id.tv_exit).performClick()
            TestServer.waitFor { activity.isFinishing }
        } finally {
            // The default EventBus is global, so unregister even on failure. A leftover subscriber
            // would see later tests' events.
            EventBus.getDefault().unregister(subscriber)
        }
        // Logging out must post the event exactly once.
        assertEquals(1, exits.size)
    }

    /**
     * Clicks the first view showing the text and fails with a message when none does.
     */
    private fun clickText(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        assertTrue("no view shows $text", found.isNotEmpty())
        found.first().performClick()
    }
}
