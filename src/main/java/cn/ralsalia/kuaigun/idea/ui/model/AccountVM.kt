package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.CacheUtil
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.entity.BaseEntity
import cn.ralsalia.kuaigun.idea.entity.LoginEntity
import cn.ralsalia.kuaigun.idea.entity.UploadEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * 账号管理
 */
class AccountVM : BaseViewModel() {
    val userInfo = MediatorLiveData<BaseResponse<LoginEntity>>()
    val exitAccount = MediatorLiveData<BaseResponse<BaseEntity>>()
    val unBindWechat = MediatorLiveData<BaseResponse<LoginEntity>>()
    val bindWechat = MediatorLiveData<BaseResponse<LoginEntity>>()
    val upload = MediatorLiveData<BaseResponse<UploadEntity>>()

    fun loadData() = userInfo.from(Api.get().getUserInfo(body())) {
        if (it.code == 200) CacheUtil.saveUserInfo(it.data)
    }

    // 退出登录 (布局里的退出按钮调用)
    fun exitAccount() = exitAccount.from(Api.get().logout(body()))

    fun unBindWechat() = unBindWechat.from(Api.get().unBindWechat(body()))

    fun bindWechat() = bindWechat.from(
        Api.get().BindWechat(
            body(
                "union_id" to Setting.Account.union_id,
                "open_id" to Setting.Account.open_id,
                "nickname" to Setting.Account.nickName,
                "head_img_url" to Setting.Account.head_img_url,
                "sex" to Setting.Account.sex.toString(),
                "province" to Setting.Account.province,
                "city" to Setting.Account.city,
                "country" to Setting.Account.country
            )
        )
    )

    // 上传压缩后的头像
    fun uploadImage() {
        val file = File(Setting.Account.compressImage)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
        upload.from(Api.get().uploadImg(Setting.Account.token.toRequestBody("text/plain".toMediaType()), part))
    }

}
