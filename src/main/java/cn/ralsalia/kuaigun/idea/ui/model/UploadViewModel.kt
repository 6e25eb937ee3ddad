package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.entity.BaseEntity
import cn.ralsalia.kuaigun.idea.entity.FankuiTypeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 反馈: 类型列表, 图片上传(cos-token 给出的地址), 新反馈, 继续反馈
 */
class UploadViewModel : BaseViewModel() {
    val typeListLiveData = MutableLiveData<BaseResponse<List<FankuiTypeEntity>>>()
    val addFeedLiveData = MutableLiveData<BaseResponse<BaseEntity>>()
    val continueFeedLiveData = MutableLiveData<BaseResponse<BaseEntity>>()

    //已上传成功的图片地址(累计) 与 本次失败的本地路径
    val uploadLiveData = MutableLiveData<Pair<MutableList<String>, MutableList<String>>>()
    private val uploaded = mutableListOf<String>()

    fun uploadedCount() = uploaded.size

    fun feedbackTypeList() = call(typeListLiveData) { Api.get().feedbackTypeList(token()) }

    fun addFeedback(type: String, content: String, images: String) = call(addFeedLiveData) {
        Api.get().addUserFanKui(token() + mapOf("type" to type, "content" to content, "imgs" to images))
    }

    fun continueFeed(feedbackId: String, content: String, images: String) = call(continueFeedLiveData) {
        Api.get().continueFeedReply(token() + mapOf("feedback_id" to feedbackId, "content" to content, "imgs" to images))
    }

    fun upload(paths: List<String>) {
        viewModelScope.launch {
            val fail = mutableListOf<String>()
            for (path in paths) {
                val url = try {
                    withContext(Dispatchers.IO) { put(File(path)) }
                } catch (e: Exception) {
                    null
                }
                if (url != null) uploaded.add(url) else fail.add(path)
            }
            uploadLiveData.value = Pair(uploaded.toMutableList(), fail)
        }
    }

    //取上传凭证, 把文件 PUT 到凭证给的地址, 返回图片地址(不带签名参数)
    private suspend fun put(file: File): String? {
        val cos = Api.get().uploadToken(token())
        if (cos.code != 200 || cos.data.url.isNullOrEmpty()) return null
        val url = cos.data.url!!
        val request = Request.Builder().url(url)
            .header("Authorization", cos.data.token)
            .put(file.asRequestBody("image/*".toMediaType()))
            .build()
        client.newCall(request).execute().use { if (!it.isSuccessful) return null }
        return url.substringBefore("?")
    }

    private fun token() = mapOf("token" to Setting.Account.token)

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

    companion object {
        private val client = OkHttpClient()
    }
}
