/*
 * Carries a url, key and token, which Gson fills from the same-named JSON keys; only token is
 * non-null.
 */
package cn.ralsalia.kuaigun.idea.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserFeedEntity(
    @SerializedName("url")
    var url: String?,
    @SerializedName("key")
    var key: String?,
    @SerializedName("token")
    var token: String
)
