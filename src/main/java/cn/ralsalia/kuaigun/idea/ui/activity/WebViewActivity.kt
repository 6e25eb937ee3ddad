/*
 * Loads the URL and title passed in the launching Intent into a WebView with JavaScript, DOM
 * storage, geolocation and zoom turned on. It also exposes this activity to page scripts as
 * AndroidJavascriptBridge. The inner webViewClient keeps every navigation inside the same WebView,
 * and a WebChromeClient drives the progress bar. The back key walks the WebView history before
 * closing. Page scripts can call JavacallHtml2 to pass a value back into the page's
 * goBuyWithProductID function, or call goBuyWithProductID on the bridge to post ButtomEvent(1) and
 * close the activity.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.event.ButtomEvent
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.databinding.ActivityWebViewBinding
import cn.ralsalia.kuaigun.idea.ext.successToast
import cn.ralsalia.kuaigun.idea.ui.model.WebViewVM
import org.json.JSONObject

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    private var url:String?=null
    private var title:String?=null
    private val vm: WebViewVM by lazy { ViewModelProviders.of(this).get(WebViewVM::class.java) }

    override fun initData() {
        binding.vm = vm

        // Either extra may be missing. An empty title keeps the toolbar's layout text, and an
        // empty url skips all WebView setup, leaving a blank page.
        title=intent.getStringExtra("title")
        url=intent.getStringExtra("url")
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.toolbar_title).text = title
        }
        if (!TextUtils.isEmpty(url)) {
            val settings: WebSettings = binding.webview.settings
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.builtInZoomControls = true//打开缩放开关
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            // Geolocation data is stored in the app's private "database" directory.
            settings.setGeolocationDatabasePath(applicationContext.getDir("database", Context.MODE_PRIVATE).path)
            settings.setGeolocationEnabled(true)
            settings.loadWithOverviewMode = true
            settings.useWideViewPort=true

            settings.defaultTextEncodingName = "UTF-8"//设置编码格式
            settings.allowContentAccess = true
            // Pages loaded from file URLs may not use scripts to read other file URLs or other
            // origins, though allowFileAccess above still lets file URLs load.
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.setSupportZoom(true)//支持缩放
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            // Every method of this activity marked @JavascriptInterface can be called by page
            // scripts through window.AndroidJavascriptBridge.
            binding.webview.addJavascriptInterface(this, "AndroidJavascriptBridge");//JS调用安卓必须加的
            val oldUa = settings.userAgentString

            // mixedContentMode exists only from API 21, so older devices skip this setting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW //WebView 默认是不接受 Mixed Content(Https 和 Http 的）
            }
            binding.webview.loadUrl(url!!)
            binding.webview.setWebViewClient(webViewClient())
            binding.webview.setWebChromeClient(object :WebChromeClient(){
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // At 100 the bar is hidden. Any lower value shows the bar and copies the
                    // percentage, so 40 sets progress to 40.
                    if (newProgress == 100) {
                        binding.progressBar1.visibility = View.GONE//加载完网页进度条消失
                    } else {
                        binding.progressBar1.visibility = View.VISIBLE//开始加载网页时显示进度条
                        binding.progressBar1.progress = newProgress//设置进度值
                    }
                }
            })

        }
    }
    @JavascriptInterface
    fun JavacallHtml2(value: String) = runOnUiThread {
        // JSONObject.quote wraps the value in double quotes and escapes it. For example, abc"d
        // becomes the call goBuyWithProductID("abc\"d").
        binding.webview.loadUrl("javascript: goBuyWithProductID(" + JSONObject.quote(value) + ")")
        successToast(value)
    }
    @JavascriptInterface
    fun goBuyWithProductID(msg: String) {
       ButtomEvent(1).post()
        finish()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {

    }
    private inner class webViewClient : WebViewClient() {
        /**
         * Loading the URL here and returning true means every link the page follows opens in this
         * same WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            binding.webview.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    /**
     * Back goes one step through the WebView history and finishes only when none is left. Both
     * paths consume the key. Other keys return false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                finish()
            }
            return true
        }
        return false
    }


}
