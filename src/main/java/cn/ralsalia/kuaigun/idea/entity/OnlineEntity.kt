package cn.ralsalia.kuaigun.idea.entity

class OnlineEntity {
    var id: String? = null
    var title: String? = null
    var count: Int = 0
}
