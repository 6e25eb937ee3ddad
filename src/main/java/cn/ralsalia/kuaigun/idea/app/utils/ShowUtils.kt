package cn.ralsalia.kuaigun.idea.app.utils

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import cn.ralsalia.kuaigun.idea.R

//加载框
object ShowUtils {

    private var loadingDialog: Dialog? = null

    fun showLoading(activity: Activity) {
        if (activity.isFinishing) return
        val current = loadingDialog
        if (current != null && current.ownerActivity === activity) {
            if (!current.isShowing) current.show()
            return
        }
        dismissLoading(0)
        loadingDialog = Dialog(activity, R.style.custom_dialog_style).apply {
            setOwnerActivity(activity)
            setContentView(ProgressBar(activity))
            show()
        }
    }

    fun dismissLoading(delayMillis: Long) {
        if (delayMillis > 0) {
            Handler(Looper.getMainLooper()).postDelayed({ dismissLoading(0) }, delayMillis)
            return
        }
        val dialog = loadingDialog ?: return
        loadingDialog = null
        val owner = dialog.ownerActivity
        if (dialog.isShowing && (owner == null || !owner.isDestroyed)) {
            dialog.dismiss()
        }
    }
}
