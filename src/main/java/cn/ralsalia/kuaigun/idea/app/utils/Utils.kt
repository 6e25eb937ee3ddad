package cn.ralsalia.kuaigun.idea.app.utils

import java.net.URLEncoder

object Utils {

    fun toURLEncoded(paramString: String): String = URLEncoder.encode(paramString, "UTF-8")
}
