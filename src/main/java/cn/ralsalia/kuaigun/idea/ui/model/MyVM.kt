package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.entity.BaseEntity
import cn.ralsalia.kuaigun.idea.entity.CanBuyDeviceEntity
import cn.ralsalia.kuaigun.idea.entity.LoginEntity
import cn.ralsalia.kuaigun.idea.entity.PackageTimeEntity

/**
 * 我的
 */
class MyVM : BaseViewModel() {
    /**
     * Each LiveData carries the reply of one call below, and every call issues a new request.
     */
    val userInfo = MediatorLiveData<BaseResponse<LoginEntity>>()
    val firebaseResult = MediatorLiveData<BaseResponse<BaseEntity>>()
    val startResult = MediatorLiveData<BaseResponse<PackageTimeEntity>>()
    val stopResult = MediatorLiveData<BaseResponse<PackageTimeEntity>>()
    val scanBuyResult = MediatorLiveData<BaseResponse<CanBuyDeviceEntity>>()

    fun loadData() = userInfo.from(Api.get().getUserInfo(body()))

    fun firebaseRegister() =
        firebaseResult.from(Api.get().firebaseRegister(body("firebase_token" to Setting.Account.firebase_token)))

    fun startTime() = startResult.from(Api.get().startcounting(body()))

    fun stopTime() = stopResult.from(Api.get().stopcounting(body()))

    fun canBuy() = scanBuyResult.from(Api.get().canBuyDevice(body()))

}
