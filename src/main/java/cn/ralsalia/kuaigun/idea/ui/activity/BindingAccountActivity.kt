/*
 * Binds a phone number to the account. The user picks a country code from the "/city" screen,
 * requests an SMS code and then submits the phone, code and country label through
 * BindingViewModel. Two text watchers enable the send-code and login buttons once the inputs are
 * long enough. A successful send starts a 60-second CountDownTimer that locks the send button. A
 * successful bind saves the login data, closes LoginActivity, opens "/main" and finishes this
 * screen.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.ralsalia.kuaigun.idea.CacheUtil
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.AppManager
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.databinding.ActivityBindingAccountBinding
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ext.successToast
import cn.ralsalia.kuaigun.idea.ui.model.BindingViewModel

import io.github.iamyours.router.ARouter

class BindingAccountActivity : BaseActivity<ActivityBindingAccountBinding>() {
    /**
     * Lazy, so the ViewModel is first created in initData and is scoped to this activity.
     */
    private val vm: BindingViewModel by lazy {
        ViewModelProviders.of(this).get(BindingViewModel::class.java)
    }
    /**
     * Only hides the title text; the left icon is left as the base class set it.
     */
    override fun setmTitle(iv_left:ImageView, tv_title:TextView) {
        tv_title.visibility=View.GONE

    }
    /**
     * Assigned in the init block below, started only after a successful SMS send and cancelled in
     * onDestroy.
     */
    var mTimer: CountDownTimer? = null
    /**
     * 60,000 ms total with 1,000 ms ticks gives roughly one onTick per second for a minute.
     */
    private val TOTAL_TIME: Long = 60 * 1000

    private val CYCLE_TIME: Long = 1 * 1000
    override fun initData() {
        // The layout gets the ViewModel before any observers or clicks can fire.
        binding.vm=vm
        vm.attachLoading(loadingState)
        binding.etPhone.addTextChangedListener(usernameTextWatcher)
        binding.etCode.addTextChangedListener(codeTextWatcher)
        binding.tvCode.setOnClickListener {
            // Opens the city picker for a result. Only a matching request code with RESULT_OK
            // updates tvCode.
            ARouter.getInstance().build("/city")
                    .navigation(this@BindingAccountActivity, CityActivity.CITY_SELECT_RESULT_FRAG){
                        requestCode, resultCode, data ->
                        if (requestCode == CityActivity.CITY_SELECT_RESULT_FRAG && resultCode == Activity.RESULT_OK) {
                            data?.let {
                                // A non-null country_code replaces the label, so a returned "86"
                                // shows as "+ 86".
                                val code = data.extras!!.getString("country_code")
                               code?.let {
                                   binding.tvCode.text = "+ $it"
                               }
                            }
                        }
                    }

        }
        binding.btnCode.setOnClickListener {
            // Only an empty phone is rejected here. The 8-character rule applies only through the
            // clickability that usernameTextWatcher sets.
            if (binding.etPhone.text.isEmpty()) {
                errorToast("手机号不能为空")
                return@setOnClickListener
            }
            vm.getSmsCode(binding.etPhone.text.toString())
        }

        // Code 200 shows a toast and starts the countdown. Any other code shows the server message
        // and leaves the button free.
        vm.sendCode.observe(this, Observer {
            if (it.code == 200) {
                successToast("发送成功")
                startTimer()
            } else {
                errorToast(it.msg)
            }
        })

        // On 200 the login data is cached and LoginActivity is closed before routing to main and
        // finishing. That way back navigation returns to neither screen.
        vm.bindindResult.observe(this){
            if (it.code==200) {
                CacheUtil.saveWechatLoginInfo(it.data)
                AppManager.getInstance().finishActivity(LoginActivity::class.java)
                ARouter.getInstance().build("/main").navigation(this)
                finish()
            }else{
                errorToast(it.msg)
            }



        }

        //登录
        binding.btnLogin.setOnClickListener {

            if (binding.etPhone.text.isEmpty()) {
                errorToast("手机号不能为空")
                return@setOnClickListener
            }
            if (binding.etCode.text.isEmpty()) {
                errorToast("验证码不能为空")
                return@setOnClickListener
            }

            // Arguments go in the order code, country label, phone. The label is passed exactly as
            // shown, including the "+ " prefix the picker adds.
            vm.login(binding.etCode.text.toString(),binding.tvCode.text.toString(),binding.etPhone.text.toString())
        }
    }


    private fun startTimer() {
        mTimer?.start()
    }

    /**
     * Puts the send button back to clickable, green and its send-code label. It is reached only
     * from the timer's onFinish.
     */
    private fun stopTimer() {
        mTimer?.cancel()
        binding.btnCode.isClickable = true
        binding.btnCode.setBackgroundColor(
                ContextCompat.getColor(
                        this,
                        R.color.color_24CFB9
                )
        )
        binding.btnCode.setTextColor(Color.parseColor("#ffffff"))
        binding.btnCode.text = getString(R.string.sendcode)
    }

    /**
     * Runs during construction, before the views exist. That is fine because binding is only
     * touched inside the callbacks, which fire after start().
     */
    init {
        mTimer = object : CountDownTimer(TOTAL_TIME, CYCLE_TIME) {
            override fun onTick(millisUntilFinished: Long) {
                binding.btnCode.isClickable = false
                binding.btnCode.setBackgroundColor(
                        ContextCompat.getColor(
                                this@BindingAccountActivity,
                                R.color.color_CFD4DD
                        )
                )
                binding.btnCode.setTextColor(Color.parseColor("#ffffff"))
                // Integer division drops the fraction: 42,300 ms left shows "倒计时42s".
                binding.btnCode.text = "倒计时" + millisUntilFinished / 1000 + "s"
            }

            override fun onFinish() {
                stopTimer()
            }
        }
    }

    /**
     * Checks the phone length after every edit. 8 or more characters enables the send-code button
     * with the active background; fewer disables it.
     */
    private val usernameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (binding.etPhone.text.length >= 8) {
                binding.btnCode.isClickable = true
                binding.btnCode.setBackgroundResource(R.drawable.bg_24d0ba_binding)
            } else {
                binding.btnCode.isClickable = false
                binding.btnCode.setBackgroundResource(R.drawable.bg_dadadad_code_gradient)
            }
        }
    }

    /**
     * Runs only when the code field changes. The login button turns on when the phone has at least
     * 8 characters and the code at least 6; a later phone edit does not re-check it.
     */
    private val codeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (binding.etPhone.text.toString().isNotEmpty() &&
                    binding.etPhone.text.toString().length >= 8 &&
                    s.length>=6
            ) {
                binding.btnLogin.setBackground(
                        ContextCompat.getDrawable(
                                this@BindingAccountActivity,
                                R.drawable.bg_24d0ba_binding
                        )
                )

                binding.btnLogin.isClickable = true
            } else {
                binding.btnLogin.setBackground(
                        ContextCompat.getDrawable(
                                this@BindingAccountActivity,
                                R.drawable.bg_dadadad_code_gradient
                        )
                )
                binding.btnLogin.isClickable = false
            }
        }
    }

    override fun getLayoutId(): Int =R.layout.activity_binding_account

    /**
     * Cancelling stops pending ticks from touching the views after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTimer?.cancel()
    }


}
