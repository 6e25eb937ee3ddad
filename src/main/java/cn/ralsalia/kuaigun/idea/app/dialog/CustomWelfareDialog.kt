package cn.ralsalia.kuaigun.idea.app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.ralsalia.kuaigun.idea.R

/**
 * 新用户福利弹窗: 领取或去商店
 */
class CustomWelfareDialog(context: Context, private val listener: OnCloseListener) :
    Dialog(context, R.style.custom_dialog_style), View.OnClickListener {

    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_custom_welfare)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        tvCancel = findViewById<View>(R.id.tv_cancel) as TextView
        tvConfirm = findViewById<View>(R.id.tv_confirm) as TextView

        tvCancel!!.setOnClickListener(this)
        tvConfirm!!.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_cancel -> listener.onClick(this, false)
            R.id.tv_confirm -> listener.onClick(this, true)
        }
    }

    interface OnCloseListener {
        fun onClick(dialog: Dialog, confirm: Boolean)
    }
}
