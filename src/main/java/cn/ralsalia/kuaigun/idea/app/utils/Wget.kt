package cn.ralsalia.kuaigun.idea.app.utils

import cn.ralsalia.kuaigun.idea.app.event.WxLoginInfoEvent
import cn.ralsalia.kuaigun.idea.config.Configs

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 微信 OAuth: 用授权 code 换 access_token, 再取用户信息, 以 WxLoginInfoEvent(json) 发出
 */
object Wget {
    private val client = OkHttpClient()

    fun getWxAccessToken(appId: String, secret: String, code: String) {
        Thread {
            try {
                val token = get("/sns/oauth2/access_token", "appid" to appId, "secret" to secret, "code" to code,
                    "grant_type" to "authorization_code")
                if (token.has("errcode")) return@Thread
                val json = client.newCall(request("/sns/userinfo", "access_token" to token.get("access_token").asString,
                    "openid" to token.get("openid").asString)).execute().use { it.body!!.string() }
                if (!JsonParser.parseString(json).asJsonObject.has("errcode")) WxLoginInfoEvent(json).post()
            } catch (e: Exception) {
            }
        }.start()
    }

    private fun request(path: String, vararg query: Pair<String, String>): Request {
        val url = (Configs.DOMAIN_STR + path).toHttpUrl().newBuilder()
        query.forEach { url.addQueryParameter(it.first, it.second) }
        return Request.Builder().url(url.build()).build()
    }

    private fun get(path: String, vararg query: Pair<String, String>): JsonObject =
        client.newCall(request(path, *query)).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
}
