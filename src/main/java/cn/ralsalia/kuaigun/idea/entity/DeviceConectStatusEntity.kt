/*
 * Holds one mutable integer, force_stop, which is zero until it is assigned.
 */
package cn.ralsalia.kuaigun.idea.entity

class DeviceConectStatusEntity {
    var force_stop:Int = 0
}
