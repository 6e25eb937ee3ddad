package cn.ralsalia.kuaigun.idea.entity

class ConnectEntity {
    var usage_ratio: String? = null
    var desc: String? = null
    var judge_days: String? = null
    var count: Int = 0
    var conncts: MutableList<ConnctsBean>? = null
    var online_order: MutableList<OnlineOrderBean>? = null

    class ConnctsBean {
        var name: String? = null
        var tag_name: String? = null
        var mask: String? = null
    }

    class OnlineOrderBean {
        var count: Int = 0
    }
}
