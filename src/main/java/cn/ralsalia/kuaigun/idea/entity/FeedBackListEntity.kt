package cn.ralsalia.kuaigun.idea.entity

class FeedBackListEntity {
    var id: String? = null
    var issues: String? = null
    var type_text: String? = null
    var is_new: String? = null
}
