package cn.ralsalia.kuaigun.idea.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cn.ralsalia.kuaigun.idea.App
import cn.ralsalia.kuaigun.idea.app.event.WxLoginEvent

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

//微信回调页: 授权登录成功后发出 WxLoginEvent(code)
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!App.app!!.getIwxapi(this).handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!App.app!!.getIwxapi(this).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WxLoginEvent(resp.code).post()
        }
        finish()
    }
}
