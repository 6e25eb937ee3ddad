package cn.ralsalia.kuaigun.idea.app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.ext.loadDefaultImage

/**
 * 首页活动弹窗: 点图片按活动配置跳转, 点关闭只关闭
 */
class CustomDialog(context: Context, private val listener: OnCloseListener) :
    Dialog(context, R.style.custom_dialog_style), View.OnClickListener {

    private var ivPromotion: ImageView? = null
    private var tvCancel: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_custom)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        ivPromotion = findViewById<View>(R.id.iv_promotion) as ImageView
        tvCancel = findViewById<View>(R.id.tv_cancel) as TextView

        ivPromotion!!.setOnClickListener(this)
        tvCancel!!.setOnClickListener(this)
        if (Setting.Account.index_bg_url.isNotEmpty()) {
            ivPromotion!!.loadDefaultImage(Setting.Account.index_bg_url)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_cancel -> dismiss()
            R.id.iv_promotion -> listener.onClick(this, true)
        }
    }

    interface OnCloseListener {
        fun onClick(dialog: Dialog, confirm: Boolean)
    }
}
