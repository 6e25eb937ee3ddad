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
        val source = Api.get().onlineProduct(body())
        loading.value = true
        onlineResult.addSource(source) {
            onlineResult.removeSource(source)
            loading.value = false
            onlineResult.value = it
        }
    }
}
