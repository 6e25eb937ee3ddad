/*
 * Holds a certification id and URL, which Gson reads from the JSON keys certify_id and url.
 */
package cn.ralsalia.kuaigun.idea.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CertifyEntity {
    @Expose
    @SerializedName("certify_id")
    var certifyId: String? = null

    @Expose
    @SerializedName("url")
    var url: String? = null
}
