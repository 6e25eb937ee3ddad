package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.entity.CertifyEntity
import cn.ralsalia.kuaigun.idea.entity.LoginEntity
import kotlinx.coroutines.launch

/**
 * 实名认证
 */
class CertifyVM : BaseViewModel() {
    val certifyName = MutableLiveData<String>()
    val certifyCode = MutableLiveData<String>()

    val userInfoLiveData = MutableLiveData<BaseResponse<LoginEntity>>()
    val certifyLiveData = MutableLiveData<BaseResponse<CertifyEntity>>()
    val certifyVerifyLiveData = MutableLiveData<BaseResponse<Any>>()

    // 服务端给的认证 id, 核验时带上
    private var certifyId: String? = null

    fun getUserInfo() = call(userInfoLiveData) { Api.get().userInfo(body()) }

    fun certifyUser(name: String, code: String, type: String) = call(certifyLiveData) {
        Api.get().certifyUser(body("name" to name, "id_card" to code, "type" to type)).also {
            if (it.code == 200) certifyId = it.data.certifyId
        }
    }

    fun certifyVerify() = call(certifyVerifyLiveData) { Api.get().certifyVerify(body("certify_id" to certifyId)) }

    // 网络失败时给出 code -1 的结果 (data 为空), 界面照常收到
    @Suppress("UNCHECKED_CAST")
    private fun <T> call(target: MutableLiveData<BaseResponse<T>>, request: suspend () -> BaseResponse<T>) {
        viewModelScope.launch {
            target.value = try {
                request()
            } catch (e: Exception) {
                BaseResponse(null as T, -1, e.message ?: "网络错误")
            }
        }
    }
}
