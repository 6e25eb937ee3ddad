package cn.ralsalia.kuaigun.idea.ext

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.provider.Settings
import cn.ralsalia.kuaigun.idea.mApplication

@SuppressLint("HardwareIds")
fun getAndroidID(): String =
    Settings.Secure.getString(mApplication.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

//应用图标, 未安装返回 null
fun getAppIcon(pkg: String): Drawable? = try {
    mApplication.packageManager.getApplicationIcon(pkg)
} catch (e: PackageManager.NameNotFoundException) {
    null
}

@JvmName("getAppIconOf")
fun String.getAppIcon(): Drawable? = getAppIcon(this)
