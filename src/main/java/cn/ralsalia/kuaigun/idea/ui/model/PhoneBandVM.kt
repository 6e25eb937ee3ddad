package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.CacheUtil
import cn.ralsalia.kuaigun.idea.entity.BaseEntity
import cn.ralsalia.kuaigun.idea.entity.LoginEntity

/**
 * 手机号绑定/换绑
 */
class PhoneBandVM : BaseViewModel() {
    // 区号, 显示为 "+ 86"
    val code = MutableLiveData("+ 86")
    val phone = MutableLiveData<String>()
    val sms_code = MutableLiveData<String>()

    val sendCode = MediatorLiveData<BaseResponse<LoginEntity>>()
    val changePhone = MediatorLiveData<BaseResponse<BaseEntity>>()

    private fun areaCode() = code.value.orEmpty().filter { it.isDigit() }

    fun getSmsCode() = sendCode.from(Api.get().smsSend(body("phone" to phone.value, "area_code" to areaCode())))

    fun changePhone() = changePhone.from(
        Api.get().changePhone(body("phone" to phone.value, "area_code" to areaCode(), "code" to sms_code.value))
    )

    // 换绑后刷新本地的用户信息
    fun loadData() {
        val source = Api.get().getUserInfo(body())
        source.observeForever(object : Observer<BaseResponse<LoginEntity>> {
            override fun onChanged(value: BaseResponse<LoginEntity>) {
                source.removeObserver(this)
                if (value.code == 200) CacheUtil.saveUserInfo(value.data)
            }
        })
    }

}
