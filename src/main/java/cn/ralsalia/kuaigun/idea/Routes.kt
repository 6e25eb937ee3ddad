package cn.ralsalia.kuaigun.idea

import cn.ralsalia.kuaigun.idea.ui.activity.*

// 路由表: path -> 页面 (原工程由路由插件生成)
val ROUTES: Map<String, Class<*>> = mapOf(
    "/about" to AboutActivity::class.java,
    "/account" to AccountActivity::class.java,
    "/bindingAccount" to BindingAccountActivity::class.java,
    "/city" to CityActivity::class.java,
    "/confeedback" to ConFeedBackActivity::class.java,
    "/destroy" to DestroyAccountActivity::class.java,
    "/device" to DeviceActivity::class.java,
    "/feedback" to FeedBackActivity::class.java,
    "/feedbackdetail" to FeedBackDetailActivity::class.java,
    "/helpfankuidetail" to HelpFankuiDetailActivity::class.java,
    "/login" to LoginActivity::class.java,
    "/main" to MainActivity::class.java,
    "/nettest" to NetTestActivity::class.java,
    "/onlinestore" to OnlineStoreActivity::class.java,
    "/order" to OrderListActivity::class.java,
    "/phoneband" to PhoneBandActivity::class.java,
    "/qr" to QrCodeActivity::class.java,
    "/upload" to UploadActivity::class.java,
    "/userhelp" to UserHelpActivity::class.java,
    "/webview" to WebViewActivity::class.java,
)
