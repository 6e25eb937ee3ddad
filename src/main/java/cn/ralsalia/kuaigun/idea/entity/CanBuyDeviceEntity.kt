/*
 * Holds a single read-only integer, purchase, in an immutable data class.
 */
package cn.ralsalia.kuaigun.idea.entity

data class CanBuyDeviceEntity(
//    是否可以购买
    val purchase: Int
)
