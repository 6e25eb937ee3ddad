package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.MediatorLiveData
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.entity.OnlineEntity

/**
 * 设备数商店
 */
class OnlineStoreVM : BaseViewModel() {
    val onlineResult = MediatorLiveData<BaseResponse<List<OnlineEntity>>>()

    fun getOnlineProduct() {
        onlineResult.from(Api.get().onlineProduct(body()))
    }
}
