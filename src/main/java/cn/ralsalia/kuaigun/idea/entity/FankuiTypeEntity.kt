package cn.ralsalia.kuaigun.idea.entity

class FankuiTypeEntity {
    var id: String? = null
    var name: String? = null
}
