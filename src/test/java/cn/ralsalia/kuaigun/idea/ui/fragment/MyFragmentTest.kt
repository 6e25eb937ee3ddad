package cn.ralsalia.kuaigun.idea.ui.fragment

import android.view.View

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.TestServer
import cn.ralsalia.kuaigun.idea.app.dialog.MessageHintDialog
import cn.ralsalia.kuaigun.idea.app.event.ButtomEvent
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.ui.MainFragment
import cn.ralsalia.kuaigun.idea.ui.activity.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {

    @Test
    fun showsPhoneAndTimeLeftAndConfirmedStartStopCountsOnTheServer() {
        val phone = "13900000011"
        val token = TestServer.loginAs(phone)
        Setting.Account.phone = phone
        val server = TestServer.server
        // 2 days + 1 h + 1 min + 5 s = 176,465 s, which is shown as 2 days, 01 h, 01 min, 05 s.
        server.givePackageTime(token, 2 * 86400L + 3600 + 60 + 5)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Select tab 2 so MyFragment is on screen before its views are read.
        ButtomEvent(2).post()
        val my = main.findFragment(MainFragment::class.java).mFragments[2] as MyFragment
        TestServer.waitFor { my.binding.tvSeconds.text == "05秒" }
        // The middle four digits of the phone are masked.
        assertEquals("139****0011", my.binding.tvPhone.text.toString())
        assertEquals(listOf("2天", "01时", "01分"), listOf(my.binding.tvDay, my.binding.tvHour, my.binding.tvMin).map { it.text.toString() })

        // 开启计时: 确认后服务端开始扣时
        my.binding.startTime.performClick()
        confirm()
        TestServer.waitFor { my.binding.startTime.text == "停止计时" }
        assertTrue(server.isCounting(token))

        // 一分钟后停止计时: 服务端剩余时长少了一分钟
        server.advanceClock(60)
        my.binding.startTime.performClick()
        confirm()
        TestServer.waitFor { my.binding.startTime.text == "开启计时" }
        assertFalse(server.isCounting(token))
        assertEquals(2 * 86400L + 3600 + 5, server.timeLeft(token))
        // The remaining seconds reported by the server are also stored locally as a string.
        assertEquals("${2 * 86400L + 3600 + 5}", Setting.Account.seconds)
    }

    private fun confirm() {
        // Dialogs from earlier confirms stay in the shown list, so take the last one still
        // showing.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<MessageHintDialog>().last { it.isShowing }
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertFalse(dialog.isShowing)
    }
}
