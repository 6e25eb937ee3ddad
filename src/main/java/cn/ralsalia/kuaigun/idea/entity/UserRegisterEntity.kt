package cn.ralsalia.kuaigun.idea.entity

/**
 *
 * 注册返回
 *
 */
data class UserRegisterEntity(
    var id: Int,
    var token: String,
    var unique_id: String,
    var email: String,
    var code: Int,
    var phone: String,
    var point: Int,
    var expire_time: String,
    var cn_expire_time: String,
    var create_time: String,
    var max_online: Int,
    var is_expired: Int,
    var is_cn_expired: Int,
    var balance: String,
    var client_ip: String,
    var avatar: String,
    var is_overseas: Int
)
