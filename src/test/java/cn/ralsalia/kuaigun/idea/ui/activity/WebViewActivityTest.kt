package cn.ralsalia.kuaigun.idea.ui.activity

import android.content.Intent
import android.widget.TextView

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.event.ButtomEvent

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

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun loadsTheUrlWithItsTitleAndTheBuyBridgeSwitchesToTheStoreTab() {
        // 我的页 "数据收集说明" 打开的页面
        val url = "file:////android_asset/data_collection.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("title", "数据收集说明").putExtra("url", url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.binding.webview)
        assertEquals("数据收集说明", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(url, web.lastLoadedUrl)
        // The shadow WebView only records the URL, so the asset is opened here to prove the file
        // is really packaged.
        activity.assets.open("data_collection.html").close()

        val tabs = mutableListOf<Int>()
        // EventBus needs a public method marked with Subscribe; an anonymous object is enough as
        // the subscriber.
        val subscriber = object {
            @Subscribe
            fun on(event: ButtomEvent) { tabs += event.event }
        }
        EventBus.getDefault().register(subscriber)
        try {
            (web.getJavascriptInterface("AndroidJavascriptBridge") as WebViewActivity).goBuyWithProductID("kuaigun_month")
        } finally {
            // Unregister even on failure, or this subscriber stays on the default bus for later
            // tests.
            EventBus.getDefault().unregister(subscriber)
        }
        // The buy bridge must post exactly one ButtomEvent, for tab 1, and then finish the page.
        assertEquals(listOf(1), tabs)
        assertTrue(activity.isFinishing)
    }
}
