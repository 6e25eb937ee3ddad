package cn.ralsalia.kuaigun.idea.entity

class LoginEntity {
    var token: String? = null
    var user: UserBean? = null
    var package_time: PackageTimeBean? = null
    var package_time_start: Boolean? = null
    var sns_id: String? = null
    var redo_login: String? = null
    var forbidden: String? = null
    var login_msg: String? = null
    var wechat: WxUserBean? = null
    var is_new_user: Int = 0
}
