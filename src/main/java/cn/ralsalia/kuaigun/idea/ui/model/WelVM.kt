package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.entity.AppAdvertising
import cn.ralsalia.kuaigun.idea.entity.AppIpEntity

class WelVM : BaseViewModel() {

    private val load = MutableLiveData<Unit>()

    val appActivityResult: LiveData<BaseResponse<AppAdvertising>> = load.switchMap { Api.get().getActivityConfig() }

    val appConfigResult: LiveData<BaseResponse<AppIpEntity>> = load.switchMap { Api.get().getAppConfig() }

    //活动配置与应用配置
    fun getData_2() {
        load.value = Unit
    }
}
