package cn.ralsalia.kuaigun.idea.ui.fragment

import android.view.View
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.TestServer
import cn.ralsalia.kuaigun.idea.TestServer.waitFor
import cn.ralsalia.kuaigun.idea.app.dialog.CustomWelfareDialog
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.ui.MainFragment
import cn.ralsalia.kuaigun.idea.ui.activity.MainActivity
import cn.ralsalia.kuaigun.server.ApiServer
import java.net.ServerSocket
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpeedFragmentTest {

    @Test
    fun picksTheLineThatAnswersAndPingsIt() {
        TestServer.loginAs("13600000002")
        val server = TestServer.server
        val apiPort = URI(System.getProperty("kuaigun.api")).port
        // The port comes from a socket closed at once, so nothing listens on it and this line
        // never answers.
        val dead = ServerSocket(0).run { close(); localPort }
        // This socket stays open for the whole block, so connections to the second line succeed;
        // use closes it afterwards.
        ServerSocket(0).use { node ->
            server.setNodes(ApiServer.Node("8", "无响应线路", "127.0.0.1", dead),
                ApiServer.Node("7", "香港线路", "127.0.0.1", node.localPort, extraType = "2"))
            val main = Robolectric.buildActivity(MainActivity::class.java)
            try {
                main.setup()
                val speed = main.get().findFragment(MainFragment::class.java).mFragments[MainFragment.FIRST] as SpeedFragment
                waitFor { speed.binding.tvLineName.text.toString() == "香港线路" }
                assertEquals("7", Setting.Account.serverId)
                assertEquals("2", Setting.Account.extraType)
                // local pings answer in under 3 ms, which the tab counts as loss; slower ones are shown
                waitFor(8000) { speed.numberPing >= 3 && (speed.loseL > 0 || speed.binding.pingText.text != "--") }
            } finally {
                main.pause().stop().destroy()
                // Put back the single local line on the API port for the other tests.
                server.setNodes(ApiServer.Node("1", "本机线路", "127.0.0.1", apiPort))
            }
        }
    }

    @Test
    fun everyFifthPingShowsTheLossOfTheLastFive() {
        TestServer.loginAs("13600000003")
        TestServer.server.setNodes()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val speed = main.get().findFragment(MainFragment::class.java).mFragments[MainFragment.FIRST] as SpeedFragment
            // A ping count of 5 triggers the loss display: 2 lost of 5 gives 40.
            speed.numberPing = 5
            speed.loseL = 2
            // A 50 ms result is shown as the ping text.
            runBlocking { PingLogUpdate(50, speed).invoke(this) }
            assertEquals("40", speed.binding.lossText.text.toString())
            assertEquals("50", speed.binding.pingText.text.toString())
        } finally {
            main.pause().stop().destroy()
            TestServer.server.setNodes(ApiServer.Node("1", "本机线路", "127.0.0.1", URI(System.getProperty("kuaigun.api")).port))
        }
    }

    @Test
    fun newUserAcceptsTheWelfareTrial() {
        val token = TestServer.loginAs("13600000001")
        // This is set before MainActivity starts, so the welfare dialog shows during setup.
        Setting.Account.is_new_user = 1
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = ShadowDialog.getShownDialogs().single { it is CustomWelfareDialog }
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { ShadowToast.showedToast("领取成功，获得2小时") }
        // 2 hours = 7200 s must be credited on the server, not only toasted.
        assertEquals(7200L, TestServer.server.timeLeft(token))
        assertEquals(false, dialog.isShowing)
        main.pause().stop().destroy()
    }
}
