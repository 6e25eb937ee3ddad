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

    fun getConnectList() = request(connectListResult, Api.get().connectList(body("android_id" to getAndroidID())))

    //name 已经 URL 编码
    fun updateDeviceName(name: String, mask: String) =
        request(updateDeviceNameResult, Api.get().updateDeviceName(body("name" to name, "mask" to mask)))

    fun deleteDevice(mask: String) = request(deleteDeviceResult, Api.get().deleteDevice(body("mask" to mask)))

    private fun <T> request(target: MediatorLiveData<T>, source: LiveData<T>) {
        loading.value = true
        target.addSource(source) {
            target.removeSource(source)
            loading.value = false
            target.value = it
        }
    }
}
