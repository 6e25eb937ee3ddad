package cn.ralsalia.kuaigun.idea.entity

class FeedBackDetailEntity {
    var user_type: String? = null
    var content: String? = null
    var imgs: List<ImgsBean>? = null

    class ImgsBean {
        var img_url: String? = null
    }
}
