package cn.ralsalia.kuaigun.idea.wxapi

import cn.ralsalia.kuaigun.idea.ext.errorToast

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI

//微信开放平台: 发起微信授权登录, 结果由 WXEntryActivity 收到
class WxOpenPlatformMode private constructor(private val api: IWXAPI) {

    companion object {
        fun getInstance(api: IWXAPI): WxOpenPlatformMode = WxOpenPlatformMode(api)
    }

    fun wxLogin() {
        if (!api.isWXAppInstalled) {
            errorToast("您还未安装微信客户端")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "kuaigun_wx_login"
        api.sendReq(req)
    }
}
