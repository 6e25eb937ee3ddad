package cn.ralsalia.kuaigun.idea

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

//SharedPreferences 委托属性
class Preference<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    companion object {
        const val FILE_NAME = "kuaigun_config"

        //账号相关的键
        private val ACCOUNT_KEYS = arrayOf(
            "token", "detoken", "redo_login", "forbidden", "follow_wechat", "login_msg", "clientIp", "userId",
            "is_expired", "phone", "email", "expireTime", "is_new_user", "avatar", "area_code", "package_time_start",
            "nickName", "sns_id", "seconds", "left", "userIp", "wxlogincode", "union_id", "open_id", "head_img_url",
            "sex", "province", "city", "country", "qiniu_token", "device_count", "purchase", "judge_days"
        )

        private val prefs: SharedPreferences
            get() = mApplication.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

        //退出/注销账号时清除账号信息
        fun clearAccount() {
            val editor = prefs.edit()
            ACCOUNT_KEYS.forEach { editor.remove(it) }
            editor.apply()
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        return when (default) {
            is String -> prefs.getString(name, default)
            is Int -> prefs.getInt(name, default)
            is Boolean -> prefs.getBoolean(name, default)
            else -> throw IllegalArgumentException("Preference type not supported: $name")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        when (value) {
            is String -> editor.putString(name, value)
            is Int -> editor.putInt(name, value)
            is Boolean -> editor.putBoolean(name, value)
            else -> throw IllegalArgumentException("Preference type not supported: $name")
        }
        editor.apply()
    }
}
