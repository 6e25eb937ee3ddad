package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.MediatorLiveData
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.entity.FeedBackListEntity

/**
 * 反馈列表: status "1" 处理中, "2" 已完成
 */
class InprocessVM : BaseViewModel() {
    val inprocessResult = MediatorLiveData<BaseResponse<List<FeedBackListEntity>>>()

    fun getiInprocess(status: String = "1") {
        inprocessResult.from(Api.get().getFanKuiListStatus(body("status" to status)))
    }
}
