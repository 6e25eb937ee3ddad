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
        qrResult.from(Api.get().getQrLogin(body("ticket" to ticket)))
    }
}
