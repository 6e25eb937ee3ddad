/*
 * Gson-mapped payment response: a code and msg envelope wrapping a nested WeChatInfo payload, with
 * each field bound to its JSON key by @SerializedName and left null when that key is absent.
 */
package cn.ralsalia.kuaigun.idea.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WeChatPayResBean {
    @SerializedName("code")
    @Expose
     var code: Int? = null

    @SerializedName("data")
    @Expose
     var data: WeChatInfo? = null

    @SerializedName("msg")
    @Expose
     var msg: String? = null


    class WeChatInfo {
        @SerializedName("appid")
        @Expose
        var appid: String? = null

        @SerializedName("noncestr")
        @Expose
        var noncestr: String? = null

        /**
         * The JSON key "package" is a Kotlin keyword, so the property takes another name and the
         * annotation binds it.
         */
        @SerializedName("package")
        @Expose
        var packageS: String? = null

        @SerializedName("partnerid")
        @Expose
        var partnerid: String? = null

        @SerializedName("prepayid")
        @Expose
        var prepayid: String? = null

        @SerializedName("sign")
        @Expose
        var sign: String? = null

        @SerializedName("timestamp")
        @Expose
        var timestamp: Long? = null
    }
}
