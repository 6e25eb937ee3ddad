package cn.ralsalia.kuaigun.idea.entity

data class InviteCodeBean(

    var code: String,//邀请码
    var click_count: String,//点击量
    var register_count: String,//注册量
    var time: String,//时间
)
