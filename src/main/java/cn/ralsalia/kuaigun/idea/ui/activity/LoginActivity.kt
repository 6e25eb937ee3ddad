/*
 * Runs the login screen. It binds LoginViewModel, observes its result LiveData and handles events
 * posted on the EventBus. For phone login, text watchers on et_phone and et_code enable the
 * send-code and login buttons, and a successful send-code result starts a 60-second countdown. Wx
 * login starts from llLoginType only once the agreement is ticked; the WxLoginEvent that comes
 * back stores its code, asks the view model to log in and requests an access token. Both login
 * results share one table of codes: success saves the user and opens /main, and 20000 opens
 * /bindingAccount.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.ralsalia.kuaigun.idea.App
import cn.ralsalia.kuaigun.idea.AppContext
import cn.ralsalia.kuaigun.idea.CacheUtil
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.event.FireBaseEvent
import cn.ralsalia.kuaigun.idea.app.event.WxLoginEvent
import cn.ralsalia.kuaigun.idea.app.utils.CountDownTimerUtils
import cn.ralsalia.kuaigun.idea.app.utils.Wget
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.config.Configs
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.databinding.ActivityLoginBinding
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ext.warningToast
import cn.ralsalia.kuaigun.idea.ui.model.LoginViewModel
import cn.ralsalia.kuaigun.idea.wxapi.WxOpenPlatformMode
import io.github.iamyours.router.ARouter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录页
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Created on first use and scoped to this activity through ViewModelProviders, so the same
     * instance survives configuration changes such as rotation.
     */
    val vm: LoginViewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        iv_left.visibility = View.GONE
        tv_title.visibility = View.GONE
    }

    /**
     * POSTING delivers the event on the thread that posted it, so this runs wherever the
     * WxLoginEvent comes from.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public fun wxLogin(event: WxLoginEvent) {
        // The code is stored first. The same code then goes both to the view model's login and to
        // the separate Wget token request.
        Setting.Account.wechat_login_code = event.msg
        vm.wxLogin()
        Wget.getWxAccessToken(Configs.WX_APP_ID, Configs.WX_SECRET_ID, event.msg)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public fun firebase(event: FireBaseEvent) {
        // An empty ticket leaves the stored firebase_token unchanged, but registration still runs
        // either way.
        if (event.ticket.length > 0) {
            Setting.Account.firebase_token = event.ticket
        }
        vm.firebaseRegister()
    }

    override fun initData() {
        binding.vm = vm
        // Hands this activity's loadingState to the view model before any request can start.
        vm.attachLoading(loadingState)
        vm.sendCode.observe(this, androidx.lifecycle.Observer {
            // Only 200 starts the countdown; -1 and every other code just show the message as an
            // error.
            when (it.code) {
                200 -> {
                    // The countdown on code_send runs 60000 ms in 1000 ms steps, which is 60
                    // ticks, using the To_obtain string.
                    CountDownTimerUtils(findViewById(R.id.code_send), 60000, 1000, getString(R.string.To_obtain)).start()
                    warningToast(it.msg)
                }

                -1 -> {
                    errorToast(it.msg)
                }

                else -> {
                    errorToast(it.msg)
                }
            }
        })

        vm.loginUser.observe(this, Observer {
            // 200 finishes this activity after opening /main, so pressing back does not return to
            // the login screen.
            when (it.code) {
                200 -> {
                    CacheUtil.saveUserInfo(it.data!!)
                    ARouter.getInstance().build("/main").navigation(this)
                    this.finish()
                }
                -1 -> {
                    errorToast(it.msg)
                }

                // Unlike 200, this branch does not finish, so the user can come back to login from
                // the binding page.
                20000 -> {
                    //跳转至绑定账号页面
                    Setting.Account.sns_id = it.data!!.sns_id!!
                    ARouter.getInstance().build("/bindingAccount").navigation(this)
                }

                // These codes are matched before else, so they only show a toast and never reach
                // loginException.
                1001, 10041, 10010, 10011, 10012 -> {
                    errorToast(it.msg)
                }
                else -> {
                    // Any other code, for example 500, hands its data to CacheUtil.loginException.
                    CacheUtil.loginException(it.data!!)
                }
            }

        })

        // Applies the same code table as loginUser, here to the Wx login result.
        vm.wxLoginResult.observe(this, Observer {
            when (it.code) {
                200 -> {
                    CacheUtil.saveUserInfo(it.data!!)
                    ARouter.getInstance().build("/main").navigation(this)
                    this.finish()
                }
                -1 -> {
                    errorToast(it.msg)
                }

                20000 -> {
                    //跳转至绑定账号页面
                    Setting.Account.sns_id = it.data!!.sns_id!!
                    ARouter.getInstance().build("/bindingAccount").navigation(this)
                }

                1001, 10041, 10010, 10011, 10012 -> {
                    errorToast(it.msg)
                }
                else -> {
                    CacheUtil.loginException(it.data!!)
                }
            }
        })

        // Observed with an empty body, so the screen does nothing when registration finishes.
        vm.firebaseResult.observe(this, Observer { })

        findViewById<TextView>(R.id.tv_areaCode).setOnClickListener {
            // Opens the city picker and waits for its result. The callback reads country_code only
            // when the request code, RESULT_OK and non-null data all match.
            ARouter.getInstance().build("/city").navigation(this, CityActivity.CITY_SELECT_RESULT_FRAG) { resultCode: Int, resultCode1: Int, data: Intent? ->
                if (resultCode == CityActivity.CITY_SELECT_RESULT_FRAG && resultCode1 == Activity.RESULT_OK && data != null) {
                    val bundles: Bundle? = data.extras
                    val countryCode = bundles!!.getString("country_code")
                    if (countryCode != null) {
                        // Example: country_code "86" is shown as "+ 86", with a space after the
                        // plus sign.
                        findViewById<TextView>(R.id.tv_areaCode).text = "+ $countryCode"
                    }
                }
            }
        }

        binding.tvRotocol.setOnClickListener {
            ARouter.getInstance().build("/webview").withString("title", "服务条款").withString("url", "${Configs.DOMAIN_STR}/protocol?lang=zh-cn").navigation(this)
        }

        binding.tvYinsi.setOnClickListener {
            ARouter.getInstance().build("/webview").withString("title", "隐私政策").withString("url", "${Configs.DOMAIN_STR}/protocol/privacy").navigation(this)
        }

        binding.llLoginType.setOnClickListener {
            val value = vm.isAgree().value
            // A null agreement value counts as not agreed, the same as false.
            if (value != null && value) {
                WxOpenPlatformMode.getInstance(App.app!!.getIwxapi(AppContext)).wxLogin()
            } else {
                errorToast("请仔细阅读并勾选下方快滚加速器服务条款")
            }
        }

        // This watcher updates both buttons, because whether login is allowed also depends on the
        // phone length.
        findViewById<EditText>(R.id.et_phone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

                // Thresholds: code_send needs a phone of at least 8 characters, and login needs
                // phone ≥ 8 and code ≥ 6. For example, a 7-character phone greys out both buttons.
                if (findViewById<EditText>(R.id.et_phone).text.length >= 8) {
                    findViewById<TextView>(R.id.code_send).setClickable(true)
                    findViewById<TextView>(R.id.code_send).setBackgroundColor(ContextCompat.getColor(this@LoginActivity, R.color.color_24CFB9))
                } else {
                    findViewById<TextView>(R.id.code_send).setClickable(false)
                    findViewById<TextView>(R.id.code_send).setBackgroundColor(ContextCompat.getColor(this@LoginActivity, R.color.color_CFD4DD))
                }

                if (findViewById<EditText>(R.id.et_phone).text.length >= 8 && findViewById<EditText>(R.id.et_code).text.length >= 6) {
                    findViewById<TextView>(R.id.loginAction).setBackgroundColor(ContextCompat.getColor(this@LoginActivity, R.color.color_24CFB9))
                    findViewById<TextView>(R.id.loginAction).setClickable(true)
                } else {
                    findViewById<TextView>(R.id.loginAction).setBackgroundColor(ContextCompat.getColor(this@LoginActivity, R.color.color_CFD4DD))
                    findViewById<TextView>(R.id.loginAction).setClickable(false)
                }
            }
        })

        // The code field only drives loginAction, since code_send depends on the phone alone. Its
        // check must stay identical to the one in the phone watcher, or the button state will
        // depend on which field was edited last.
        findViewById<EditText>(R.id.et_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (findViewById<EditText>(R.id.et_phone).text.length >= 8 && findViewById<EditText>(R.id.et_code).text.length >= 6) {
                    findViewById<TextView>(R.id.loginAction).setBackgroundColor(ContextCompat.getColor(this@LoginActivity, R.color.color_24CFB9))
                    findViewById<TextView>(R.id.loginAction).setClickable(true)
                } else {
                    findViewById<TextView>(R.id.loginAction).setBackgroundColor(ContextCompat.getColor(this@LoginActivity, R.color.color_CFD4DD))
                    findViewById<TextView>(R.id.loginAction).setClickable(false)
                }
            }
        })


    }
}
