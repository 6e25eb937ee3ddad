package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.entity.BaseEntity
import cn.ralsalia.kuaigun.idea.entity.LoginEntity

import okhttp3.RequestBody

class LoginViewModel : BaseViewModel() {

    //区号(显示为 "+ 86")、手机号、短信验证码, 与 activity_login 双向绑定
    val code = MutableLiveData("+ 86")
    val phone = MutableLiveData("")
    val sms_code = MutableLiveData("")
    private val agree = MutableLiveData(false)

    private val smsRequest = MutableLiveData<RequestBody>()
    private val loginRequest = MutableLiveData<RequestBody>()
    private val wxRequest = MutableLiveData<RequestBody>()
    private val firebaseRequest = MutableLiveData<RequestBody>()

    val sendCode: LiveData<BaseResponse<LoginEntity>> = smsRequest.switchMap { Api.get().smsSend(it) }
    val loginUser: LiveData<BaseResponse<LoginEntity>> = loginRequest.switchMap { Api.get().login(it) }
    val wxLoginResult: LiveData<BaseResponse<LoginEntity>> = wxRequest.switchMap { Api.get().getWxUserLogin(it) }
    val firebaseResult: LiveData<BaseResponse<BaseEntity>> = firebaseRequest.switchMap { Api.get().firebaseRegister(it) }

    fun isAgree(): MutableLiveData<Boolean> = agree

    //获取验证码
    fun getSmsCode() {
        smsRequest.value = body("phone" to phone.value, "area_code" to areaCode())
    }

    //手机号登录
    fun login() {
        loginRequest.value = body("phone" to phone.value, "area_code" to areaCode(), "code" to sms_code.value)
    }

    fun wxLogin() {
        wxRequest.postValue(body("code" to Setting.Account.wechat_login_code))
    }

    fun firebaseRegister() {
        firebaseRequest.postValue(body("firebase_token" to Setting.Account.firebase_token))
    }

    private fun areaCode() = code.value.orEmpty().replace("+", "").trim()
}
