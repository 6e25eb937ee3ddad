package cn.ralsalia.kuaigun.idea.entity

class AppIpEntity {
    var title: String? = null
    var tips: String? = null
    var login_notice: String? = null
    var index_notice_url: String? = null
    var is_show_new_products: String? = null
}
