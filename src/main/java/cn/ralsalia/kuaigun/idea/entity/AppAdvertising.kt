package cn.ralsalia.kuaigun.idea.entity

data class AppAdvertising(
    var id: String,//广告
    var index_url_type: String,//首页跳转类型
    var index_bg_url: String,//首页背景图
    var index_jump_url: String,//首页跳转地址
    var index_show_type: Int,//是否展示此规则
    var adv_url_type: String,//广告跳转类型
    var adv_bg_url: String,//广告背景图
    var adv_jump_url: String,//广告跳转地址
    var promotion_url_type: String,//按钮跳转类型
    var promotion_bg_url: String,//按钮背景图
    var promotion_jump_url: String//按钮跳转地址
)
