package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.MediatorLiveData
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.entity.FeedBackDetailEntity

/**
 * 反馈详情(对话)
 */
class FeedBackDetailVM : BaseViewModel() {
    val detailResult = MediatorLiveData<BaseResponse<List<FeedBackDetailEntity>>>()

    fun getDetail(id: String) {
        detailResult.from(Api.get().getFanKuiListDetail(body("id" to id)))
    }
}
