package cn.ralsalia.kuaigun.idea.app.utils

import com.google.gson.Gson

object GsonUtils {

    private val gson = Gson()

    fun <T> gsonToBean(json: String, cls: Class<T>): T? = gson.fromJson(json, cls)
}
