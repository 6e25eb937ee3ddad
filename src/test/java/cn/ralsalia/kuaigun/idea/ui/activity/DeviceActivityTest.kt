package cn.ralsalia.kuaigun.idea.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.TestServer
import com.yanzhenjie.recyclerview.SwipeMenuView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeviceActivityTest {

    @Test
    fun listsTheDevicesAndRenamesAndDeletesThroughTheSwipeMenu() {
        val token = TestServer.loginAs("18800000003")
        val server = TestServer.server
        // Devices are added on the server before the activity starts, so the first list load must
        // show them.
        server.addDevice(token, "手机A", "mask-a")
        server.addDevice(token, "手机B", "mask-b")

        val activity = Robolectric.buildActivity(DeviceActivity::class.java).setup().get()
        val list = activity.binding.rlDevice
        // names() lays the list out on every call, so rows loaded later get view holders.
        TestServer.waitFor { names(list).containsAll(listOf("手机A", "手机B")) }

        // 重命名 手机A: 侧滑菜单第 0 项 -> 输入框 -> 确定
        menu(list, names(list).indexOf("手机A")).getChildAt(0).performClick()
        // The rename dialog is the latest dialog shown, and its input field is couponEt.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.couponEt).setText("客厅 电视")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // A name containing a space checks that the typed text is kept as is.
        TestServer.waitFor { "客厅 电视" in names(list) }

        // 删除 手机B: 侧滑菜单第 1 项
        menu(list, names(list).indexOf("手机B")).getChildAt(1).performClick()
        TestServer.waitFor { "手机B" !in names(list) }

        // Check the server as well as the list: the new name is stored under mask-a and mask-b is
        // gone.
        val onServer = server.userByPhone("18800000003")!!.devices.associate { it.mask to it.name }
        assertEquals("客厅 电视", onServer["mask-a"])
        assertEquals(null, onServer["mask-b"])
    }

    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * Every row needs a view holder after layout, so this works only while all rows fit in 1920
     * px.
     */
    private fun names(list: RecyclerView): List<String> {
        layout(list)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_device_name).text.toString()
        }
    }

    /**
     * The row must contain a swipe menu with items, otherwise the !! throws.
     */
    private fun menu(list: RecyclerView, position: Int): SwipeMenuView =
        find(list.findViewHolderForAdapterPosition(position)!!.itemView)!!

    /**
     * Depth-first search for the first SwipeMenuView that has children. Empty menu views are
     * skipped.
     */
    private fun find(v: View): SwipeMenuView? = when {
        v is SwipeMenuView && v.childCount > 0 -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
}
