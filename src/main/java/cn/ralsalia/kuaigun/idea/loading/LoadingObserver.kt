package cn.ralsalia.kuaigun.idea.loading

import android.app.Activity
import androidx.lifecycle.Observer
import cn.ralsalia.kuaigun.idea.app.utils.ShowUtils

//loadingState 为 true 时显示加载框, false 时关闭
class LoadingObserver(private val context: Activity) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (value) {
            ShowUtils.showLoading(context)
        } else {
            ShowUtils.dismissLoading(0)
        }
    }
}
