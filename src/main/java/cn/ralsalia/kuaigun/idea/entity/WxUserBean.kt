package cn.ralsalia.kuaigun.idea.entity

/**
 *
 * 微信登录用户信息
 *
 */
data class WxUserBean(
    var id:String,
    var user_id:String,
    var union_id:String,
    var open_id:String,
    var nickname:String,
    var sex:String,
    var province:String,
    var city:String,
    var country:String,
    var head_img_url:String,
    var privilege:String,
    var create_time:String,
    var update_time:String,
)
