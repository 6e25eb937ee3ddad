/*
 * Holds a single hour count, an Int that starts at zero.
 */
package cn.ralsalia.kuaigun.idea.entity

class WelfareEntity {
    var hours = 0
}
