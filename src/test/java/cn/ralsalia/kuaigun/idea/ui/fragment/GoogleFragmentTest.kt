package cn.ralsalia.kuaigun.idea.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.TestServer
import cn.ralsalia.kuaigun.idea.TestServer.waitFor
import cn.ralsalia.kuaigun.idea.ui.MainFragment
import cn.ralsalia.kuaigun.idea.ui.activity.MainActivity
import cn.ralsalia.kuaigun.idea.ui.activity.OnlineStoreActivity
import cn.ralsalia.kuaigun.idea.ui.activity.OrderListActivity
import cn.ralsalia.kuaigun.idea.ui.model.StoreVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GoogleFragmentTest {

    @Test
    fun storeTabReportsBillingUnavailableAndHidesTheList() {
        TestServer.loginAs("13700000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val store = main.get().findFragment(MainFragment::class.java).mFragments[MainFragment.TWO] as GoogleFragment
        // The test expects the billing connection to fail here; the store then hides both its list
        // and its buy button.
        waitFor { ShadowToast.showedToast("Google服务连接失败") }
        assertEquals(View.GONE, store.binding.recyclerview.visibility)
        assertEquals(View.GONE, store.binding.storeBuy.visibility)
        // Destroy the activity so nothing it started keeps running into the next test.
        main.pause().stop().destroy()
    }

    @Test
    fun preOrderIsListedAndGooglePurchaseStaysUnverified() {
        TestServer.loginAs("13700000002")
        // The view model is driven without any view, so observeForever stands in for a lifecycle
        // owner.
        val vm = StoreVM()
        var tradeNo: String? = null
        var verify: Int? = null
        vm.preOrderResult.observeForever(Observer { tradeNo = it.data.tradeNo })
        vm.googletoResult.observeForever(Observer { verify = it.code })
        vm.getPreOrder("kuaigun_vip_month")
        waitFor { tradeNo != null }
        // The purchase token is made up, so the reply must carry code 10001 rather than a verified
        // result.
        vm.getToGooglePay("kuaigun_vip_month", "fake-purchase-token")
        waitFor { verify != null }
        assertEquals(10001, verify)

        val list = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.recyclerview)
        // The list should hold only the pre-order created above, still unpaid.
        waitFor { list.adapter!!.itemCount == 1 }
        // Layout is needed before view holders exist.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(tradeNo, row.findViewById<TextView>(R.id.order_id).text.toString())
        assertEquals("待支付", row.findViewById<TextView>(R.id.order_status).text.toString())
        // An unpaid order keeps its pay button visible.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.pay_rl).visibility)
    }

    @Test
    fun deviceSlotStoreOpensAndAsksBillingForTheServerProducts() {
        TestServer.loginAs("13700000003")
        val activity = Robolectric.buildActivity(OnlineStoreActivity::class.java).setup().get()
        // The page still opens when billing fails, and its title is checked after the failure
        // toast.
        waitFor { ShadowToast.showedToast("Google服务连接失败") }
        assertEquals("购买设备数", activity.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
