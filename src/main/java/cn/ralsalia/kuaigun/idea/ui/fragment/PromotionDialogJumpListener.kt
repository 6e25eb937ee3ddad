/*
 * Reads index_jump_url on each close and routes by indexUrlType. JUMP_URL opens the URL in the web
 * view. JUMP_PAGE treats the value as a page key and either posts a ButtomEvent or opens the help
 * route. Other types and keys do nothing.
 */
package cn.ralsalia.kuaigun.idea.ui.fragment

import android.app.Dialog
import cn.ralsalia.kuaigun.idea.App
import cn.ralsalia.kuaigun.idea.AppContext
import cn.ralsalia.kuaigun.idea.app.dialog.CustomDialog
import cn.ralsalia.kuaigun.idea.app.event.ButtomEvent
import cn.ralsalia.kuaigun.idea.config.Setting
import io.github.iamyours.router.ARouter

/**
 * Jumps to the configured web page or app page when the dialog closes.
 */
class PromotionDialogJumpListener(private val indexUrlType:String):CustomDialog.OnCloseListener{
    override fun onClick(dialog: Dialog, confirm: Boolean) {
        val indexJumpUrl = Setting.Account.index_jump_url
        when(indexUrlType){
            "JUMP_URL"-> ARouter.getInstance().build("/webview").withString("title", "福利中心")
                .withString("url", indexJumpUrl).navigation(App.app!!.context)
            "JUMP_PAGE"-> when(indexJumpUrl){
                "PRODUCT"-> ButtomEvent(1).post()
                "MY"-> ButtomEvent(2).post()
                "NOTICE"->{}
                "FEEDBACK"-> ARouter.getInstance().build("/userhelp").navigation(AppContext)
                "INVITE"->{}
            }
            "NONE"-> {}
        }
        // Reached on every branch, whatever the confirm value, so the dialog always closes.
        dialog.dismiss()
    }
}
