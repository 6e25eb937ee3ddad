package cn.ralsalia.kuaigun.idea.entity

/**
 * 微信 userinfo 接口返回
 */
class WxUserInfo {
    var openid: String? = null
    var unionid: String? = null
    var nickname: String? = null
    var sex: Int = 0
    var province: String? = null
    var city: String? = null
    var country: String? = null
    var headimgurl: String? = null
}
