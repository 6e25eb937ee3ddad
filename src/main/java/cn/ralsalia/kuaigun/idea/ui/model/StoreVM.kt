package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.MediatorLiveData
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.entity.BaseEntity
import cn.ralsalia.kuaigun.idea.entity.PreOrderEntity

/**
 * 商店: 下单与谷歌支付验证
 */
class StoreVM : BaseViewModel() {
    val preOrderResult = MediatorLiveData<BaseResponse<PreOrderEntity>>()
    val googletoResult = MediatorLiveData<BaseResponse<BaseEntity>>()

    //产品sku传给后台, 取订单号
    fun getPreOrder(sku: String) {
        preOrderResult.from(Api.get().getPreOrder(body("sku" to sku)))
    }

    //谷歌购买凭证交后台验证
    fun getToGooglePay(sku: String, purchaseToken: String) {
        googletoResult.from(Api.get().googlePay(
            body("sku" to sku, "purchase_token" to purchaseToken, "trade_no" to Setting.Account.googletradeno)
        ))
    }
}
