package cn.ralsalia.kuaigun.idea.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.entity.BaseEntity
import cn.ralsalia.kuaigun.idea.entity.ConnectEntity
import cn.ralsalia.kuaigun.idea.ext.getAndroidID

/**
 * 设备管理
 */
class DeviceVM : BaseViewModel() {
    val connectListResult = MediatorLiveData<BaseResponse<ConnectEntity>>()
    val updateDeviceNameResult = MediatorLiveData<BaseResponse<BaseEntity>>()
    val deleteDeviceResult = MediatorLiveData<BaseResponse<BaseEntity>>()

    fun getConnectList() = connectListResult.from(Api.get().connectList(body("android_id" to getAndroidID())))

    //name 已经 URL 编码
    fun updateDeviceName(name: String, mask: String) =
        updateDeviceNameResult.from(Api.get().updateDeviceName(body("name" to name, "mask" to mask)))

    fun deleteDevice(mask: String) = deleteDeviceResult.from(Api.get().deleteDevice(body("mask" to mask)))

}
