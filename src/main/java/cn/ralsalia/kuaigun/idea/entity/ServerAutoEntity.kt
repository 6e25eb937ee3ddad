/*
 * Holds one server's id, name, IP and extra type as non-null strings.
 */
package cn.ralsalia.kuaigun.idea.entity

import androidx.annotation.Keep

@Keep
data class ServerAutoEntity(
    var serverId: String,
    var serverName: String,
    var serverIp: String,
    var extraType: String
)
