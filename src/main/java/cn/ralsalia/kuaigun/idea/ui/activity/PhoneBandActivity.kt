/*
 * Binds a new phone number on an Android screen, with the view model bound into the layout and its
 * two LiveData streams driving the UI. A send-code reply with code 200 starts a countdown on the
 * send button. A successful phone change saves the typed number, waits a second, reloads data and
 * closes the screen. Tapping the area code opens a city picker whose result sets the prefix. Two
 * text watchers turn on the send button at 8 phone characters and the submit button once the code
 * also has 6.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.utils.CountDownTimerUtils
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.databinding.ActivityPhoneBandBinding
import cn.ralsalia.kuaigun.idea.entity.LoginEntity
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ext.successToast
import cn.ralsalia.kuaigun.idea.ext.warningToast
import cn.ralsalia.kuaigun.idea.ui.model.PhoneBandVM

import io.github.iamyours.router.ARouter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhoneBandActivity : BaseActivity<ActivityPhoneBandBinding>() {


    /**
     * Built lazily on first use in initData; ViewModelProviders scopes it to this activity, so it
     * survives configuration changes.
     */
    private val vm: PhoneBandVM by lazy { ViewModelProviders.of(this).get(PhoneBandVM::class.java) }


    override fun getLayoutId() = R.layout.activity_phone_band

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.visibility= View.GONE
    }

    override fun initData() {
        binding.vm = vm
        // Hands the base activity's loadingState to the view model.
        vm.attachLoading(loadingState)
        vm.sendCode.observe(this, Observer<BaseResponse<LoginEntity>> {
            if (it.code==200){

                // Runs 60000 ms in 1000 ms ticks, so the update_sendcode view counts through 60
                // ticks.
                CountDownTimerUtils(
                    findViewById(R.id.update_sendcode), 60000,
                    1000, getString(R.string.To_obtain)).start()
            }
            // Sits outside the if, so the server message is toasted on success and on failure
            // alike.
            warningToast(it.msg)


        })



        vm.changePhone.observe(this, Observer {

            if (it.code==200){
                successToast(getString(R.string.bindsuccess))
                // Runs on lifecycleScope, so if the activity is destroyed during the 1000 ms
                // delay, loadData and finish are not reached.
                lifecycleScope.launch {
                    // Only the et_phone text is stored; the prefix shown in tvAreaCode is not part
                    // of it.
                    Setting.Account.phone=binding.etPhone.text.toString()

                    delay(1000)
                    vm.loadData()
                    finish()
                }
            }else{
                errorToast(it.msg)
            }

        })

        binding.tvAreaCode.setOnClickListener{
            ARouter.getInstance().build(
                "/city").navigation(this,
                CityActivity.CITY_SELECT_RESULT_FRAG){
                    // Applies the result only when it comes from this request code, returns
                    // RESULT_OK and carries an intent.
                    requestCode,resultCode,data->
                if (requestCode==CityActivity.CITY_SELECT_RESULT_FRAG&&resultCode == Activity.RESULT_OK&&data!=null){
                    val country_code = data.extras!!.getString("country_code")
                    if (country_code != null) {

                        // Prefixes the picked code with "+ ", so "86" is shown as "+ 86".
                        findViewById<TextView>(R.id.tv_areaCode).text = "+ "+country_code
                    }

                }
            }
        }

        findViewById<EditText>(R.id.et_phone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {

                // Any length of 8 or more makes the send button clickable and colour 24CFB9; 7
                // characters leaves it unclickable and grey CFD4DD.
                if (findViewById<EditText>(R.id.et_phone).getText().length >= 8) {

                    findViewById<TextView>(R.id.update_sendcode).isClickable = true
                    findViewById<TextView>(R.id.update_sendcode).setBackgroundColor(ContextCompat.getColor(this@PhoneBandActivity,R.color.color_24CFB9))
                } else {
                    findViewById<TextView>(R.id.update_sendcode).setClickable(false)
                    findViewById<TextView>(R.id.update_sendcode).setBackgroundColor(ContextCompat.getColor(this@PhoneBandActivity,R.color.color_CFD4DD))
                }
                // Submit needs both fields; for example an 11-character phone with a 5-character
                // code keeps it grey and unclickable.
                if (findViewById<EditText>(R.id.et_phone).getText().length >= 8 && findViewById<EditText>(R.id.et_code).getText().length>=6) {

                    findViewById<RelativeLayout>(R.id.updatephone).setBackgroundColor(ContextCompat.getColor(this@PhoneBandActivity,R.color.color_24CFB9))
                    findViewById<RelativeLayout>(R.id.updatephone).isClickable=true
                } else {
                    findViewById<RelativeLayout>(R.id.updatephone).setBackgroundColor(ContextCompat.getColor(this@PhoneBandActivity,R.color.color_CFD4DD))
                    findViewById<RelativeLayout>(R.id.updatephone).isClickable=false
                }
            }
        })

        // Repeats the submit check from the phone watcher, so editing either field re-evaluates
        // the button; the send button depends only on the phone field and is not touched here.
        findViewById<EditText>(R.id.et_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {

                if (findViewById<EditText>(R.id.et_phone).getText().length >= 8 && findViewById<EditText>(R.id.et_code).getText().length>=6) {

                    findViewById<RelativeLayout>(R.id.updatephone).setBackgroundColor(ContextCompat.getColor(this@PhoneBandActivity,R.color.color_24CFB9))
                    findViewById<RelativeLayout>(R.id.updatephone).isClickable=true
                } else {
                    findViewById<RelativeLayout>(R.id.updatephone).setBackgroundColor(ContextCompat.getColor(this@PhoneBandActivity,R.color.color_CFD4DD))
                    findViewById<RelativeLayout>(R.id.updatephone).isClickable=false
                }
            }
        })




    }


}
