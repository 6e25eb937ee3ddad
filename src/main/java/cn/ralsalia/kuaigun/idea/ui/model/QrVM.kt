package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.MediatorLiveData
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.entity.BaseEntity

/**
 * TV扫码登录
 */
class QrVM : BaseViewModel() {
    val qrResult = MediatorLiveData<BaseResponse<BaseEntity>>()

    fun getGame(ticket: String) {
        val source = Api.get().getQrLogin(body("ticket" to ticket))
        loading.value = true
        qrResult.addSource(source) {
            qrResult.removeSource(source)
            loading.value = false
            qrResult.value = it
        }
    }
}
