/*
 * Shows a help item's detail page. initData binds the view model, loads a web page built from the
 * "id" intent extra into the WebView, and sends clicks on fankuirecycle to the "/upload" route.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.config.Configs
import cn.ralsalia.kuaigun.idea.databinding.ActivityHelpFankuiDetailBinding
import cn.ralsalia.kuaigun.idea.ui.model.HelpFankuiDetailVM
import io.github.iamyours.router.ARouter

class HelpFankuiDetailActivity : BaseActivity<ActivityHelpFankuiDetailBinding>(){

    private val vm: HelpFankuiDetailVM by lazy {
        ViewModelProviders.of(this).get(HelpFankuiDetailVM::class.java)
    }

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.setText("问题详情")
    }

    override fun initData() {
        binding.vm = vm
        val stringExtra = intent.getStringExtra("id")
        binding.webview.let {
            // Without an "id" extra the WebView is neither set up nor loaded, so the page stays
            // blank.
            if (stringExtra != null) {
                with(it.settings) {
                    javaScriptEnabled = true
                }
                // Setting a plain WebViewClient makes links open inside this WebView instead of an
                // outside browser.
                it.webViewClient = WebViewClient()
                // Example: id "42" gives DOMAIN_STR + "/help/info?id=42".
                it.loadUrl("${Configs.DOMAIN_STR}/help/info" + "?"+ "id=" + stringExtra)
            }
        }
        binding.fankuirecycle.setOnClickListener {
            ARouter.getInstance().build("/upload").navigation(this)
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_help_fankui_detail

}
