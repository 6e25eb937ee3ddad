/*
 * Shows a modal dialog with one text field and cancel and confirm buttons. Any hint text must be
 * set before the dialog is first shown, because initView reads hintMsg only once, during onCreate.
 * Confirm passes the field's text to the listener and leaves the dialog open. Cancel dismisses the
 * dialog without calling the listener.
 */
package cn.ralsalia.kuaigun.idea.app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import cn.ralsalia.kuaigun.idea.R

class OrderInputDialog : Dialog, View.OnClickListener {

    private lateinit var mContext: Context

    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    /**
     * Stays null when the one-argument constructor is used, and then pressing confirm does
     * nothing.
     */
    private var listener: OnCloseListener? = null
    /**
     * An empty value keeps the hint set by the layout.
     */
    private var hintMsg = ""
    private var couponEt: EditText? = null

    constructor(context: Context) : super(context, R.style.custom_dialog_style) {
        mContext = context
    }

    constructor(context: Context, listener: OnCloseListener) : super(
        context,
        R.style.custom_dialog_style
    ) {
        mContext = context
        this.listener = listener
    }

    protected constructor(
        context: Context, cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener
    ) : super(context, cancelable, cancelListener) {
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_order_input)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        tvCancel = findViewById<View>(R.id.tv_cancel) as TextView
        tvConfirm = findViewById<View>(R.id.tv_confirm) as TextView
        couponEt = findViewById<View>(R.id.couponEt) as EditText

        tvCancel!!.setOnClickListener(this)
        tvConfirm!!.setOnClickListener(this)
        if (hintMsg.isNotEmpty()) {
            couponEt!!.hint = hintMsg
        }
    }


    /**
     * Later calls do not change a view that has already been created.
     */
    fun setHintText(msg: String) {
        this.hintMsg = msg
    }

    override fun onClick(v: View?) {
        // Confirm always passes true and the current text, which may be empty, and it does not
        // dismiss the dialog.
        when (v!!.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> listener?.onClick(this, true, couponEt!!.text.toString())
        }
    }

    interface OnCloseListener {
        fun onClick(dialog: Dialog, confirm: Boolean, code: String)
    }
}
