/*
 * Shows a notice dialog with an OK button and a checkbox that writes its state straight into
 * Setting.Account.SPEEDDIALOG. The flag changes as soon as the box is toggled, not when OK is
 * pressed, and OK only dismisses the dialog. The checkbox starts in the state set by the layout,
 * not the stored flag.
 */
package cn.ralsalia.kuaigun.idea.app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.config.Setting

class SpeedDialog : Dialog, View.OnClickListener {
    /**
     * Public, and null until onCreate has run.
     */
    var tvOk: TextView? = null
    var cbSelect: CheckBox? = null
    private lateinit var mContext: Context

    constructor(context: Context) : super(context, R.style.custom_dialog_style) {
        mContext = context
    }

    protected constructor(context: Context, cancelable: Boolean,
                          cancelListener: DialogInterface.OnCancelListener
    ) : super(context, cancelable, cancelListener) {
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_speed)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        cbSelect = findViewById(R.id.cb_select)
        tvOk = findViewById(R.id.tv_ok)
        tvOk!!.setOnClickListener(this)
        // This fires only when the box changes, so if the box is never touched the setting keeps
        // its earlier value.
        cbSelect!!.setOnCheckedChangeListener { _, b ->
            if (b) {
                Setting.Account.SPEEDDIALOG = true
            } else {
                Setting.Account.SPEEDDIALOG = false
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_ok -> dismiss()
        }
    }
}
