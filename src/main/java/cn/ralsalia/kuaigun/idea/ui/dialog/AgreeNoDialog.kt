package cn.ralsalia.kuaigun.idea.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import cn.ralsalia.kuaigun.idea.R

//拒绝条款后的再次确认
class AgreeNoDialog(context: Context) : Dialog(context, R.style.custom_dialog_style) {

    private var sure: () -> Unit = {}
    private var cancel: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_agree_no)
        setCancelable(false)
        findViewById<View>(R.id.tv_confirm).setOnClickListener { sure() }
        findViewById<View>(R.id.tv_cancel).setOnClickListener { (cancel)() }
    }

    fun setSure(callback: () -> Unit) {
        sure = callback
    }

    fun setCancel(callback: () -> Unit) {
        cancel = callback
    }
}
