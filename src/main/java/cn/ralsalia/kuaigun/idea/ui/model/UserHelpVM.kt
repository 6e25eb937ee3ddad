package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.MediatorLiveData
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.entity.HelpFankuiEntity
import cn.ralsalia.kuaigun.idea.entity.QNiu

/**
 * 常见问题
 */
class UserHelpVM : BaseViewModel() {
    val getFanKuiList = MediatorLiveData<BaseResponse<HelpFankuiEntity>>()
    val getQNiu = MediatorLiveData<BaseResponse<QNiu>>()

    fun loadFeedBackData() {
        getFanKuiList.from(Api.get().getHelpFaq(body()))
        getQNiu.from(Api.get().getQN(body()))
    }
}
