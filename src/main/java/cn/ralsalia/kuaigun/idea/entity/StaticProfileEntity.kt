/*
 * Maps a nested profile JSON through Gson. IpDb and Pings are nested objects, and subs is a list
 * of SubEntity. Unlike ServerEntity, no field here carries @Expose.
 */
package cn.ralsalia.kuaigun.idea.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class StaticProfileEntity {
    @SerializedName("blackdomain")
    var blackdomain: List<String>? = null

    @SerializedName("dnsV4")
    var dnsV4: String? = null

    @SerializedName("ipDb")
    var ipDb: IpDb? = null

    /**
     * Stays false when the key is absent, but an explicit JSON null replaces it with null, so
     * callers still see a Boolean?.
     */
    @SerializedName("isDebug")
    var isDebug: Boolean? = false

    @SerializedName("pings")
    var pings: Pings? = null

    @SerializedName("proxyAddr")
    var proxyAddr: String? = null

    @SerializedName("subs")
    var subs: List<SubEntity>? = null

    @SerializedName("tunDnsV4")
    var tunDnsV4: String? = null

    /**
     * Holds an integer descriptor value and is null when the key is absent.
     */
    @SerializedName("tunFd")
    var tunFd: Int? = null

    @SerializedName("whitedomain")
    var whitedomain: List<String>? = null

    @SerializedName("dnsDebug")
    var dnsDebug: Boolean? = false

    class IpDb {
        @SerializedName("ips")
        var ips: String? = null

        @SerializedName("path")
        var path: String? = null
    }

    class Pings {
        @SerializedName("isReply")
        var isReply: Boolean? = false

        @SerializedName("replyTime")
        var replyTime: Int? = null

        @SerializedName("timeOut")
        var timeOut: Int? = null
    }
}
