/*
 * Maps one subs entry from the profile JSON: ports, proxy address and whitelisted domains, each
 * possibly null.
 */
package cn.ralsalia.kuaigun.idea.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SubEntity {
    @SerializedName("ports")
    var ports: List<Int>? = null

    @SerializedName("proxyAddr")
    var proxyAddr: String? = null

    @SerializedName("whitedomain")
    var whitedomain: List<String>? = null
}
