package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.MediatorLiveData
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.entity.LoginEntity

/**
 * 账号注销
 */
class DestroyVM : BaseViewModel() {
    val mDestroyAccount = MediatorLiveData<BaseResponse<LoginEntity>>()

    fun destroyAction() {
        mDestroyAccount.from(Api.get().destroyAccount(body()))
    }
}
