package cn.ralsalia.kuaigun.idea.entity

class HelpFankuiEntity {
    var list: List<ListBean>? = null

    class ListBean {
        var id: String? = null
        var title: String? = null
    }
}
