package cn.ralsalia.kuaigun.idea.entity

class OrderEntity {
    var trade_no: String? = null
    var subject: String? = null
    var time: String? = null
    var total_amount: String? = null
    var status: String? = null
    var status_text: String? = null
}
