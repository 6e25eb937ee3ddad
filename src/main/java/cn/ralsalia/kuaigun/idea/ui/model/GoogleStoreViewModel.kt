package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.entity.ProductV2Entity
import kotlinx.coroutines.launch

/**
 * 商店: 后台产品信息
 */
class GoogleStoreViewModel : BaseViewModel() {
    val bannerLiveData = MutableLiveData<BaseResponse<List<ProductV2Entity>>>()

    fun bannerInfo() {
        viewModelScope.launch {
            bannerLiveData.value = try {
                Api.get().bannerList(mapOf("token" to Setting.Account.token))
            } catch (e: Exception) {
                BaseResponse(emptyList(), -1, e.message ?: "网络错误")
            }
        }
    }
}
