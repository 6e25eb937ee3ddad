package cn.ralsalia.kuaigun.idea.entity

class UploadEntity {
    var url: String? = null
}
