package cn.ralsalia.kuaigun.idea.ui.activity

import android.os.Looper

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.TestServer
import cn.ralsalia.kuaigun.idea.app.BottomBar
import cn.ralsalia.kuaigun.idea.app.event.ButtomEvent
import cn.ralsalia.kuaigun.idea.app.event.ExitAccountEvent
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.ui.MainFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun tabBarSwitchesTabsAndLeavingTheAccountReturnsToLogin() {
        TestServer.loginAs()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Fragment transactions run on the main looper, so idle before reading the tabs.
        shadowOf(Looper.getMainLooper()).idle()
        val bar = activity.findViewById<BottomBar>(R.id.bottomBar)
        // The mFragments index matches the bar's child index.
        val tabs = activity.findFragment(MainFragment::class.java).mFragments
        assertEquals(3, bar.childCount)
        assertTrue(bar.getChildAt(0).isSelected)
        // At start only the first tab is shown.
        assertTrue(tabs[1]!!.isHidden && tabs[2]!!.isHidden)

        bar.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tabs[1]!!.isHidden)
        assertTrue(tabs[0]!!.isHidden)

        // An event must move the bar's selection as well as the visible fragment.
        ButtomEvent(2).post()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(bar.getChildAt(2).isSelected && !bar.getChildAt(1).isSelected)
        assertFalse(tabs[2]!!.isHidden)
        assertTrue(tabs[1]!!.isHidden)

        ExitAccountEvent().post()
        // generateSequence stops at the first null, collecting every activity started so far.
        // Login need not be the first of them.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(LoginActivity::class.java.name in started)
        assertTrue(activity.isFinishing)
        assertEquals("", Setting.Account.token)
        // Destroying the activity removes its EventBus subscriptions before later tests run.
        controller.pause().stop().destroy()
    }
}
