/*
 * Reply envelope holding the payload data with the server's status code and message.
 */
package cn.ralsalia.kuaigun.idea

data class BaseResponse<T>(

        var data: T,
        var code: Int,
        var msg: String
)
