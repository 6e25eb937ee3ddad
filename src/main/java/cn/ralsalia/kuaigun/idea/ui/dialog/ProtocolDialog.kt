package cn.ralsalia.kuaigun.idea.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.ralsalia.kuaigun.idea.R

//服务条款与隐私政策
class ProtocolDialog(context: Context) : Dialog(context, R.style.custom_dialog_style) {

    private var dissMissBacall: () -> Unit = {}
    private var sureBacall: () -> Unit = {}
    private var userPBacall: () -> Unit = {}
    private var yinsiBacall: () -> Unit = {}
    private var cancelText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_protocol)
        setCancelable(false)
        if (cancelText.isNotEmpty()) findViewById<TextView>(R.id.tv_cancel).text = cancelText
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            dissMissBacall()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener { sureBacall() }
        findViewById<View>(R.id.tv_user_protocol).setOnClickListener { userPBacall() }
        findViewById<View>(R.id.tv_privacy).setOnClickListener { yinsiBacall() }
    }

    fun setDissMissBacall(callback: () -> Unit) {
        dissMissBacall = callback
    }

    fun setSureBacall(callback: () -> Unit) {
        sureBacall = callback
    }

    fun setUserPBacall(callback: () -> Unit) {
        userPBacall = callback
    }

    fun setYinsiBacall(callback: () -> Unit) {
        yinsiBacall = callback
    }

    fun setCancelText(text: String) {
        cancelText = text
    }
}
