/*
 * Read-only data class whose three fields are all Int, unlike PackageTimeBean's string fields.
 */
package cn.ralsalia.kuaigun.idea.entity

data class PackageTimeEntity (
    val is_start:Int,
    val left:Int,
    val sum:Int
)
