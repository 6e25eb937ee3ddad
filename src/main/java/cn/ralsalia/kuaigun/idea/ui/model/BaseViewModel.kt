package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.ralsalia.kuaigun.idea.config.Setting
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BaseViewModel : ViewModel() {
    var loading = MutableLiveData<Boolean>()

    fun attachLoading(state: MutableLiveData<Boolean>) {
        loading = state
    }

    //请求体: JSON, 带上当前 token
    protected fun body(vararg fields: Pair<String, Any?>): RequestBody =
        Gson().toJson(mapOf("token" to Setting.Account.token) + fields)
            .toRequestBody("application/json; charset=utf-8".toMediaType())

    //把一次请求的结果交给页面一直观察的 LiveData, 请求期间显示加载
    protected fun <T> MediatorLiveData<T>.from(source: LiveData<T>, done: (T) -> Unit = {}) {
        loading.value = true
        addSource(source) {
            removeSource(source)
            loading.value = false
            done(it)
            value = it
        }
    }
}
