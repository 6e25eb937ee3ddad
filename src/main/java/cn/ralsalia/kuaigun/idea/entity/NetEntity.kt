package cn.ralsalia.kuaigun.idea.entity

class NetEntity {
    var id: Int = 0
    var status: Int = 0
    var value: String? = null
    var ip: String? = null
}
