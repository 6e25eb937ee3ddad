package cn.ralsalia.kuaigun.idea.wxapi

import android.os.Bundle
import android.view.View
import android.widget.EditText

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.TestServer
import cn.ralsalia.kuaigun.idea.config.Configs
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.ui.activity.BindingAccountActivity
import cn.ralsalia.kuaigun.idea.ui.activity.LoginActivity
import cn.ralsalia.kuaigun.idea.ui.activity.MainActivity

import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    //微信把授权结果发回 App 的 wxapi.WXEntryActivity
    private fun wechatAnswers(code: String) {
        val app = RuntimeEnvironment.getApplication()
        // This is an auth response as the WeChat SDK builds it: a success code, the auth code the
        // test server knows, and the login state.
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code; state = "kuaigun_wx_login" }
        val extras = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // Under Robolectric the SDK's launch of the app's entry activity is only recorded; it is
        // picked up as the next started activity below.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=${Configs.WX_APP_ID}"
            bundle = extras
            launchMode = 0
        })
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The entry activity hands the result on and finishes straight away.
        assertTrue(entry.isFinishing)
    }

    private fun click(activity: android.app.Activity, id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun newWechatUserBindsAPhoneAndLandsOnMain() {
        val server = TestServer.server
        val phone = "13600002222"
        // The auth code maps to a WeChat user with no phone, so login must go through binding a
        // phone.
        server.setWechatUser("wx-auth-1", "union-1")
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        click(login, R.id.ll_login_type)
        // With the terms box unticked, WeChat login is refused with a toast; the response below is
        // delivered directly instead.
        assertEquals("请仔细阅读并勾选下方快滚加速器服务条款", ShadowToast.getTextOfLatestToast())

        wechatAnswers("wx-auth-1")
        // Handling the response calls the server off the main thread, so wait until the next
        // activity has been started.
        TestServer.waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val bindIntent = shadowOf(login).nextStartedActivity
        assertEquals(BindingAccountActivity::class.java.name, bindIntent.component!!.className)

        val bind = Robolectric.buildActivity(BindingAccountActivity::class.java, bindIntent).setup().get()
        click(bind, R.id.btn_login)
        // An empty phone and then an empty code are each refused, one toast at a time.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast())
        bind.findViewById<EditText>(R.id.et_phone).setText(phone)
        click(bind, R.id.btn_login)
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast())

        click(bind, R.id.btn_code)
        TestServer.waitFor { ShadowToast.getTextOfLatestToast() == "发送成功" }
        // The test server records the SMS code it sent, so the test can type it in.
        bind.findViewById<EditText>(R.id.et_code).setText(server.lastSmsCode(phone))
        click(bind, R.id.btn_login)
        TestServer.waitFor { bind.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(bind).nextStartedActivity.component!!.className)
        assertEquals(phone, Setting.Account.phone)
        // Binding stores the WeChat union id on the account found by phone.
        assertEquals("union-1", server.userByPhone(phone)!!.wechat!!["union_id"])
        controller.pause().stop().destroy()
    }
}
