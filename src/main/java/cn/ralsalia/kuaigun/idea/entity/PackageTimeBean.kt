/*
 * Mutable data class whose six fields are all String, so numeric-looking values arrive unparsed.
 */
package cn.ralsalia.kuaigun.idea.entity

data class PackageTimeBean(
    var id: String,
    var user_id: String,
    var seconds: String,
    var left:String,
    var is_cn: String,
    var time: String
)
