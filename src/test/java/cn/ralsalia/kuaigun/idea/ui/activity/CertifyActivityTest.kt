package cn.ralsalia.kuaigun.idea.ui.activity

import android.os.Looper

import cn.ralsalia.kuaigun.idea.TestServer

import com.alipay.mobile.android.verify.sdk.ServiceFactory

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CertifyActivityTest {

    /**
     * The verifier answer is global. Clearing it after each test keeps a "9000" answer from
     * reaching other tests.
     */
    @After
    fun resetVerifier() = ServiceFactory.setAnswer(null)

    @Test
    fun sendsTheEncryptedIdentityAndOnlyAVerifiedAnswerCertifies() {
        val phone = "13900000051"
        TestServer.loginAs(phone)
        val user = TestServer.server.userByPhone(phone)!!
        val activity = Robolectric.buildActivity(CertifyActivity::class.java).setup().get()
        val b = activity.binding
        // Wait until the first user read has shown the uncertified state before typing.
        TestServer.waitFor { b.text1.text == "您还没有实名认证" }
        b.nameEdit.setText("张三")
        b.codeEdit.setText("110101199003070011")

        // 认证 SDK 答复未通过: 服务端解出待认证信息, 仍未认证
        b.renzhengBtn.performClick()
        TestServer.waitFor { user.pendingCertify != null }
        // Idle the main looper so the SDK's refusing answer reaches the UI before the button text
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // drop(1) skips the first field of the pending record, so only the name and ID number are
        // compared.
        assertEquals(listOf("张三", "110101199003070011"), user.pendingCertify!!.drop(1)) // the server decrypts what the app encrypted
        // certify[0] stays "0" after a refused answer. The passing answer below turns it into "1".
        assertEquals("0", user.certify[0])
        assertEquals("前往认证", b.renzhengBtn.text.toString())

        // 答复通过: 核验后重新读取用户信息, 显示已认证
        ServiceFactory.setAnswer("9000")
        b.renzhengBtn.performClick()
        TestServer.waitFor { b.text1.text == "您已经实名认证" }
        assertEquals("1", user.certify[0])
        assertEquals("我知道了！", b.renzhengBtn.text.toString())
    }
}
