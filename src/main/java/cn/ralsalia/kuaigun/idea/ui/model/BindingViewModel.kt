package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.entity.LoginEntity
import cn.ralsalia.kuaigun.idea.entity.UserRegisterEntity

import okhttp3.RequestBody

class BindingViewModel : BaseViewModel() {

    //区号, 显示为 "+ 86", 与 tvCode 双向绑定
    val code = MutableLiveData("+ 86")

    private val smsRequest = MutableLiveData<RequestBody>()
    private val registerRequest = MutableLiveData<RequestBody>()

    val sendCode: LiveData<BaseResponse<LoginEntity>> = smsRequest.switchMap { Api.get().smsSend(it) }
    val bindindResult: LiveData<BaseResponse<UserRegisterEntity>> = registerRequest.switchMap { Api.get().userRegirster(it) }

    fun getSmsCode(phone: String) {
        smsRequest.value = body("phone" to phone, "area_code" to digits(code.value))
    }

    //微信新用户绑定手机号并注册
    fun login(code: String, areaCode: String, phone: String) {
        registerRequest.value = body(
            "phone" to phone, "area_code" to digits(areaCode), "code" to code, "sns_id" to Setting.Account.sns_id
        )
    }

    private fun digits(areaCode: String?) = areaCode.orEmpty().replace("+", "").trim()
}
