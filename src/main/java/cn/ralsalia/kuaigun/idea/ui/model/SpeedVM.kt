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
        val source = Api.get().getLine(body())
        lineResult.addSource(source) {
            lineResult.removeSource(source)
            lineResult.value = it
        }
    }

    //新用户福利试用
    fun getWelfareTrial() {
        val source = Api.get().getWelfareTrial(body())
        welfareResult.addSource(source) {
            welfareResult.removeSource(source)
            welfareResult.value = it
        }
    }
}
