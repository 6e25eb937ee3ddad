/*
 * Runs an in-app product store on Google Play Billing plus a backend. On start it connects a
 * BillingClient; after setup succeeds it consumes the purchase history, loads SKU details for the
 * ids in R.array.googleplay_sub, and only then asks GoogleStoreViewModel for the product entries
 * the adapter shows with those SKUs. Buying takes two steps: the buy button asks StoreVM for a
 * pre-order, and only a 200 reply stores the trade number and opens the billing flow.
 * onPurchasesUpdated consumes each purchase, saves its token and sku in Setting.Account and
 * reports them to the backend, and a saved flag makes every later start report them again until
 * the backend answers 200.
 */
package cn.ralsalia.kuaigun.idea.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.event.ChangeTimeEvent
import cn.ralsalia.kuaigun.idea.base.BaseFragment
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.databinding.FragmentStoreBinding
import cn.ralsalia.kuaigun.idea.entity.ProductV2Entity
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ext.infoToast
import cn.ralsalia.kuaigun.idea.ui.adapter.StoreAdapter
import cn.ralsalia.kuaigun.idea.ui.model.GoogleStoreViewModel
import cn.ralsalia.kuaigun.idea.ui.model.StoreVM
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.github.iamyours.router.ARouter

/**
 * This fragment is registered as the client's listener in startBillingClient, so billing flow
 * results arrive in onPurchasesUpdated.
 */
class GoogleFragment : BaseFragment<FragmentStoreBinding>(), PurchasesUpdatedListener {
    /**
     * Built in startBillingClient; the methods below dereference it with !!, so they must run only
     * after initData has started it.
     */
    private var billingClient: BillingClient? = null
    /**
     * Stays null until a grid item is tapped; the buy button checks it before any pre-order is
     * requested.
     */
    private var skuDetailEntity : SkuDetails? =null
    /**
     * Filled by queryItems; adapter positions index into this list, so its order must match what
     * the adapter was given.
     */
    private var skuDetails_NO: MutableList<SkuDetails> = arrayListOf()
    private var productv2List : MutableList<ProductV2Entity> = arrayListOf()
    private val storeAdapter: StoreAdapter by lazy { StoreAdapter() }
    /**
     * Trade number from the last successful pre-order; copied into Setting.Account.googletradeno
     * when a purchase comes back.
     */
    private var order_no = ""

    companion object {
        fun newInstance(): GoogleFragment {
            val args = Bundle()
            val fragment = GoogleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it lives as long as the
     * fragment does.
     */
    private val vm: StoreVM by lazy {
        ViewModelProviders.of(this).get(StoreVM::class.java)
    }

    private val storeViewModel: GoogleStoreViewModel by lazy {
        ViewModelProviders.of(this).get(GoogleStoreViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.fragment_store


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.vm = vm
        vm.attachLoading(loadingState)
        binding.executePendingBindings()
       // The right toolbar icon opens the order list (its click is set in initData), and the back
       // icon is hidden.
       requireView().findViewById<ImageView>(R.id.toolbar_right).visibility =View.VISIBLE
        requireView().findViewById<ImageView>(R.id.toolbar_back).visibility =View.GONE
        requireView().findViewById<TextView>(R.id.toolbar_title).setText(R.string.products_store)

        // The adapter is attached first so it already exists when bannerLiveData delivers
        // products.
        initRecyclerView()
        initData()
    }
    private fun initRecyclerView() {
        binding.recyclerview.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerview.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerview.adapter = storeAdapter
        storeAdapter.setOnItemClickListener(object : StoreAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The tapped position indexes skuDetails_NO directly, e.g. position 1 selects the
                // second SKU returned by the query.
                skuDetailEntity = skuDetails_NO[position]
                storeAdapter.selectPosition = position
                storeAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initData() {
        //启动立刻开启谷歌链接
        startBillingClient()
        // The flag is set in onPurchasesUpdated and cleared only on a 200 googletoResult, so an
        // unconfirmed purchase is resent on each start.
        if(Setting.Account.buyGoogleNOAddTime){
            googleyanzheng()
        }
        // The billing flow starts only after a 200 pre-order; skuDetailEntity was non-null when
        // buybefore ran from the buy button.
        vm.preOrderResult.observe(_mActivity,  { result ->
            if(result.code == 200){
                order_no = result.data.tradeNo!!
                buyItem(skuDetailEntity!!)
            }else{
                errorToast(result.msg)
            }

        })
        // Products are shown only when the SKU list is loaded; bannerInfo is requested from
        // queryItems after skuDetails_NO is filled, so this order normally holds. Non-200 replies
        // are ignored.
        storeViewModel.bannerLiveData.observe(requireActivity(), { result ->
            if (result?.data!!.isNotEmpty() && result!!.code == 200) {
                if(skuDetails_NO.isNotEmpty()) {
                    productv2List.clear()
                    productv2List.addAll(result.data!!)
                    storeAdapter.addStoreList(skuDetails_NO, productv2List)
                }
            }
        })
        // A 200 reply clears the retry flag and posts ChangeTimeEvent; the server message is shown
        // either way.
        vm.googletoResult.observe(_mActivity, { result ->
            if(result.code == 200){
                Setting.Account.buyGoogleNOAddTime = false
                ChangeTimeEvent().post()
            }
            infoToast(result.msg)
        })
        binding!!.storeBuy.setOnClickListener {
            if(skuDetailEntity==null){
                errorToast("请选择商品")
            }else{
                buybefore(skuDetailEntity!!)
            }
        }
        requireView().findViewById<ImageView>(R.id.toolbar_right).setOnClickListener {
            ARouter.getInstance().build("/order").navigation(_mActivity)
        }
    }

    private fun startBillingClient() {
        // Pending purchases are enabled, and this fragment receives every purchase update.
        billingClient = BillingClient.newBuilder(requireActivity()).enablePendingPurchases()
            .setListener(this).build()
        //客户端链接谷歌仓库
        billingClient!!.startConnection(object : BillingClientStateListener {
            // On OK the store is shown and both queries start; any other code hides the grid and
            // buy button.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                //是否响应成功
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    binding!!.storeBuy.visibility =View.VISIBLE
                    //查看购买记录是否未处理
                    binding!!.recyclerview.visibility =View.VISIBLE
                    queryExistingPurchases()
                    queryItems()
                } else {
                    errorToast("Google服务连接失败")
                    binding!!.recyclerview.visibility =View.GONE
                    binding!!.storeBuy.visibility =View.GONE
                }
            }

            // Nothing reconnects here; later calls keep using the same client.
            override fun onBillingServiceDisconnected() {
            }
        })
    }
    //查看是否有未处理的付款记录

    private fun queryExistingPurchases() {
        // Every INAPP record in the history is consumed, and each consume result is ignored.
        billingClient!!.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP) { billingResult: BillingResult, purchasesList: List<PurchaseHistoryRecord>? ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchasesList!!) {
                    val consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()

                    //处理掉之前的购买记录
                    val listener = ConsumeResponseListener { billingResult2: BillingResult, purchaseToken: String ->
                    }
                    billingClient!!.consumeAsync(consumeParams, listener)

                }
            } else {
                Log.e("", "Failed to query existing purchases. Response Code = $billingResult")
            }
        }
    }

    //拿取后台上传谷歌的所有活动 及展示库存 等
    private fun queryItems() {
        // The SKU ids come from a string array resource and are queried as INAPP products.
        val items = resources.getStringArray(R.array.googleplay_sub).toList()
   //产品种类的确认
        val params = SkuDetailsParams.newBuilder().setSkusList(items).setType(BillingClient.SkuType.INAPP)
        billingClient!!.querySkuDetailsAsync(params.build()) { billingResult: BillingResult, skuDetailsList: List<SkuDetails>? ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d("", "query details = $skuDetailsList")
                skuDetails_NO.clear()
                // The list is replaced rather than appended, so a repeated setup callback does not
                // duplicate grid items.
                skuDetails_NO.addAll(skuDetailsList!!)
                //清理后服务器请求链接 后台信息返回
                binding!!.recyclerview.visibility =View.VISIBLE
                binding!!.storeBuy.visibility =View.VISIBLE
                // Backend products are requested only now, after the SKUs exist, which the
                // bannerLiveData observer needs.
                loadBottomImageUrl()
            } else {
                binding!!.recyclerview.visibility =View.GONE
                binding!!.storeBuy.visibility =View.GONE

                Log.e("", "Query for details failed")
            }
        }
    }
//收集到默认产品后开启点击购买功能
    fun buyItem(skudetail:SkuDetails){
        val flowParams = BillingFlowParams
            .newBuilder()
            .setSkuDetails(skudetail)
            .build()
        // The purchase outcome arrives later in onPurchasesUpdated; this only logs whether the
        // flow could be launched.
        val responseCode = billingClient!!.launchBillingFlow(requireActivity(), flowParams)
        Log.d("", "purchase flow response code = $responseCode")
    }
    //开启谷歌购买链接
private fun buybefore(skudetail    : SkuDetails) {
    // Only the sku id goes to the backend; the billing flow is launched later from the
    // preOrderResult observer.
    var  sku =skudetail.sku
    //产品sku传给后台
        vm.getPreOrder(sku)

}

    private fun loadBottomImageUrl() {
        //获取产品信息  后台对接
        storeViewModel.bannerInfo()
    }

    private fun googleyanzheng() {
        // Sends the sku and token saved by onPurchasesUpdated for a purchase the backend has not
        // yet confirmed.
        vm.getToGooglePay(Setting.Account.googlesku, Setting.Account.googlepurchase_token)
    }
    override fun onResume() {
        super.onResume()
        // The image is shown when a promotion url is saved; this method never hides it again.
        if (Setting.Account.promotion_bg_url.length > 0) {
            binding.img.visibility = View.VISIBLE
        }

    }

    //谷歌返回值    跟后台交流订单
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Any other response code, such as a user cancel, is ignored.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchases!!) {
                    val consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    //  处理购买记录
                    val listener = ConsumeResponseListener { billingResult2: BillingResult, purchaseToken: String ->
                    }
                    billingClient!!.consumeAsync(consumeParams, listener)
                    // The data is saved before the backend call, so if no 200 reply arrives,
                    // initData resends it on the next start. The sku taken is the last in the
                    // purchase's list, e.g. the only one for a single-item purchase.
                    Setting.Account.buyGoogleNOAddTime = true
                    Setting.Account.googlepurchase_token = purchase.purchaseToken!!
                    Setting.Account.googlesku = purchase.skus.last()
                    Setting.Account.googletradeno = order_no
                    // The reply is handled by the googletoResult observer set in initData.
                    vm.getToGooglePay(purchase.skus.last(), purchase.purchaseToken)
          }}

}

}
