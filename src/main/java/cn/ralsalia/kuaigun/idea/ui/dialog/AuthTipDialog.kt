package cn.ralsalia.kuaigun.idea.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import cn.ralsalia.kuaigun.idea.R

//权限说明
class AuthTipDialog(context: Context) : Dialog(context, R.style.custom_dialog_style) {

    private var cancel: () -> Unit = {}
    private var auth: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_auth_tip)
        setCancelable(false)
        findViewById<View>(R.id.tv_cancel).setOnClickListener { (cancel)() }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            auth()
        }
    }

    fun setCancel(callback: () -> Unit) {
        cancel = callback
    }

    fun setAuth(callback: () -> Unit) {
        auth = callback
    }
}
