package cn.ralsalia.kuaigun.idea.ui.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.databinding.ActivityOnlinStoreBinding
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ui.adapter.OnlineStoreAdapter
import cn.ralsalia.kuaigun.idea.ui.model.OnlineStoreVM
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * 设备数商店 (/onlinestore): 后台的设备数产品配上谷歌价格
 */
class OnlineStoreActivity : BaseActivity<ActivityOnlinStoreBinding>() {
    private val vm: OnlineStoreVM by lazy { ViewModelProviders.of(this).get(OnlineStoreVM::class.java) }
    private val adapter by lazy { OnlineStoreAdapter(this) }
    private var billingClient: BillingClient? = null

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.text = "购买设备数"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_onlin_store
    }

    override fun initData() {
        binding.vm = vm
        vm.attachLoading(loadingState)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        vm.onlineResult.observe(this, Observer {
            if (it.code == 200) {
                querySkus(it.data.map { product -> product.id!! })
            } else {
                errorToast(it.msg)
            }
        })
        vm.getOnlineProduct()
    }

    //产品 id 即谷歌商品 sku
    private fun querySkus(skus: List<String>) {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener { _, _ -> }.build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.INAPP)
                    billingClient!!.querySkuDetailsAsync(params.build()) { result: BillingResult, list: List<SkuDetails>? ->
                        if (result.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                            runOnUiThread {
                                adapter.setData(list)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    errorToast("Google服务连接失败")
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }
}
