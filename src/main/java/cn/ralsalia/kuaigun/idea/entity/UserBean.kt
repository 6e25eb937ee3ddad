/*
 * Holds one user account record; every field is a String except the Int is_expired, and the last
 * three may be omitted, defaulting to null.
 */
package cn.ralsalia.kuaigun.idea.entity

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class UserBean(
    var id: String,
    var unique_id: String,
    var email: String,
    var code: String,
    var phone: String,
    var point: String,
    var expire_time: String,
    var create_time: String,
    var max_online: String,
    var is_expired: Int,
    var balance: String,
    var client_ip: String,
    var avatar: String,
    var certify_status: String? = null,
    var real_name: String? = null,
    var id_code: String? = null,
)
