package cn.ralsalia.kuaigun.idea.ext

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import cn.ralsalia.kuaigun.idea.mApplication

//提示: 在主线程弹出 Toast(其他线程转到主线程)
private fun showToast(msg: CharSequence?) {
    if (msg == null) return
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(mApplication, msg, Toast.LENGTH_SHORT).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(mApplication, msg, Toast.LENGTH_SHORT).show() }
    }
}

fun errorToast(msg: String?) = showToast(msg)

fun successToast(msg: String?) = showToast(msg)

fun successToast(@StringRes id: Int) = showToast(mApplication.getString(id))

fun warningToast(msg: String?) = showToast(msg)

fun infoToast(msg: String?) = showToast(msg)

@JvmName("errorToastOf")
fun String.errorToast() = showToast(this)

@JvmName("successToastOf")
fun String.successToast() = showToast(this)
