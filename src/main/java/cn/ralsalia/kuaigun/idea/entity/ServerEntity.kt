/*
 * Describes a server-list JSON document: Gson fills the "node_list" array into NodeItem objects,
 * one per node, binding each JSON key to a property through @SerializedName.
 */
package cn.ralsalia.kuaigun.idea.entity

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ServerEntity {
    /**
     * Stays null when the key is missing from the JSON, so callers must null-check it before
     * iterating.
     */
    @SerializedName("node_list")
    @Expose
    var nodeList: List<NodeItem>? = null

    @Keep
    class NodeItem {
        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("server_name")
        @Expose
        var serverName: String? = null

        @SerializedName("port")
        @Expose
        var port: Int? = null

        @SerializedName("server_ip")
        @Expose
        var serverIp: String? = null

        @SerializedName("extra_type")
        @Expose
        var extraType: String? = null

        @SerializedName("latency")
        @Expose
        var latency: String? = null

        @SerializedName("type")
        @Expose
        var type: String? = null

        @SerializedName("modeType")
        @Expose
        var modeType: String? = null

        @SerializedName("pingValue")
        @Expose
        var pingValue: String? = null

        @SerializedName("udp_ping_ip")
        @Expose
        var udpPingIp: String? = null

        @SerializedName("udpPingValue")
        @Expose
        var udpPingValue: String? = null

        @SerializedName("region")
        @Expose
        var region: String? = null

        @SerializedName("modeTypeEn")
        @Expose
        var modeTypeEn: String? = null

        @SerializedName("server_name_en")
        @Expose
        var serverNameEn: String? = null
    }
}
