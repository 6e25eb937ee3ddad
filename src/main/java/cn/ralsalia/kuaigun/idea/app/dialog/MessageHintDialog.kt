package cn.ralsalia.kuaigun.idea.app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.ralsalia.kuaigun.idea.R

class MessageHintDialog(context: Context, private val listener: OnCloseListener) :
    Dialog(context, R.style.custom_dialog_style), View.OnClickListener {

    private var message = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_message_hint)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_message).text = message
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
    }

    fun setMessage(msg: String) {
        this.message = msg
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> listener.onClick(this, true)
        }
    }

    interface OnCloseListener {
        fun onClick(dialog: Dialog, confirm: Boolean)
    }
}
