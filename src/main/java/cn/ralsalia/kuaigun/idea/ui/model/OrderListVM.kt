package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.MediatorLiveData
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.entity.OrderEntity

/**
 * 订单列表
 */
class OrderListVM : BaseViewModel() {
    val orderListResult = MediatorLiveData<BaseResponse<List<OrderEntity>>>()

    fun getOrderList() {
        orderListResult.from(Api.get().getOrderList(body()))
    }
}
