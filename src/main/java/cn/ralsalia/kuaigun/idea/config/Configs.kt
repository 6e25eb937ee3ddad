package cn.ralsalia.kuaigun.idea.config

/**
 * DOMAIN_STR is a getter, so the system property is read again on every access.
 */
object Configs {
    // API 服务地址(无结尾斜杠): 由系统属性 kuaigun.api 指向本机的服务
    val DOMAIN_STR: String
        get() = System.getProperty("kuaigun.api", "http://127.0.0.1:8080").trimEnd('/')

    const val WX_APP_ID = "wx5c3f1e9a7d2b4c60"
    const val WX_SECRET_ID = "3be26bbf0d63b91e5c8c2351beae9222"
}
