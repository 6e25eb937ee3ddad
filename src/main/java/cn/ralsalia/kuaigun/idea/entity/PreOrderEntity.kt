/*
 * Gson data holder for one nullable trade number, mapped from the JSON key trade_no.
 */
package cn.ralsalia.kuaigun.idea.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PreOrderEntity {
    @SerializedName("trade_no")
    @Expose
    var tradeNo: String? = null
}
