/*
 * Holds a nullable string list that Gson fills from the JSON key black_list.
 */
package cn.ralsalia.kuaigun.idea.entity

import com.google.gson.annotations.SerializedName

class BlackAppEntity {
    @SerializedName("black_list")
    var blackList: List<String>? = null
}
