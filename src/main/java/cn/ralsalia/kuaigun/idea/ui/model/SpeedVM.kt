package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.MediatorLiveData
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.entity.ServerEntity
import cn.ralsalia.kuaigun.idea.entity.WelfareEntity

/**
 * 加速
 */
class SpeedVM : BaseViewModel() {
    val lineResult = MediatorLiveData<BaseResponse<ServerEntity>>()
    val welfareResult = MediatorLiveData<BaseResponse<WelfareEntity>>()

    //线路列表
    fun getLine() {
        lineResult.from(Api.get().getLine(body()))
    }

    //新用户福利试用
    fun getWelfareTrial() {
        welfareResult.from(Api.get().getWelfareTrial(body()))
    }
}
