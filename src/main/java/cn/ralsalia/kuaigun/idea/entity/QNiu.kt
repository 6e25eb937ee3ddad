package cn.ralsalia.kuaigun.idea.entity

class QNiu {
    var token: String = ""
}
