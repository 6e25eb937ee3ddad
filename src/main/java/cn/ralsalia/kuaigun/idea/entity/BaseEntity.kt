/*
 * Holds a reply with an untyped, nullable payload, an integer code and a message.
 */
package cn.ralsalia.kuaigun.idea.entity

data class BaseEntity(var data: Any?, var code: Int, var msg: String)
