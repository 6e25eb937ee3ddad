/*
 * Shows the account page: the user's name, a VIP or free label, the remaining package time as a
 * live day/hour/minute/second countdown, and rows that open other screens. Data arrives through
 * MyVM LiveData observers registered in onActivityCreated, which then calls loadData and canBuy.
 * Results are copied into Setting.Account, which onResume reads back to redraw the name and
 * remaining time. A java.util.Timer posts a message each second to timeHandler, which steps the
 * four mDay..mSecond fields down with computeTime and rewrites the text views. Whether mTimer is
 * null decides if the button offers to start or stop timing, and the server's replies create or
 * tear down the timer.
 */
package cn.ralsalia.kuaigun.idea.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.Observer
import cn.ralsalia.kuaigun.idea.AppContext
import cn.ralsalia.kuaigun.idea.BaseResponse
import cn.ralsalia.kuaigun.idea.CacheUtil
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.dialog.MessageHintDialog
import cn.ralsalia.kuaigun.idea.app.event.ButtomEvent
import cn.ralsalia.kuaigun.idea.app.event.ChangeTimeEvent
import cn.ralsalia.kuaigun.idea.app.event.ExitAccountEvent
import cn.ralsalia.kuaigun.idea.app.event.FireBaseEvent
import cn.ralsalia.kuaigun.idea.base.BaseFragment
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.databinding.FragmentMyBinding
import cn.ralsalia.kuaigun.idea.entity.LoginEntity
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ext.formatDay
import cn.ralsalia.kuaigun.idea.ext.formatHour
import cn.ralsalia.kuaigun.idea.ext.formatMin
import cn.ralsalia.kuaigun.idea.ext.formatSecond
import cn.ralsalia.kuaigun.idea.ext.otherwise
import cn.ralsalia.kuaigun.idea.ext.successToast
import cn.ralsalia.kuaigun.idea.ext.yes
import cn.ralsalia.kuaigun.idea.ui.activity.CertifyActivity
import cn.ralsalia.kuaigun.idea.ui.model.MyVM
import io.github.iamyours.router.ARouter
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的
 */
class MyFragment : BaseFragment<FragmentMyBinding>() {

    val vm: MyVM by lazy(MyVMProvider(this))

    /**
     * Non-null only while a countdown is scheduled. The start/stop click handler uses this as its
     * state flag.
     */
    private var mTimer: Timer? = null
    /**
     * The task currently scheduled on mTimer. timerStop needs it to be non-null whenever mTimer
     * is.
     */
    private var mTimerTask: TimerTask? = null
    /**
     * The current countdown split into parts. setExpireTime and onResume fill these, computeTime
     * steps them down, and timeHandler shows them.
     */
    private var mSecond: Long = 0
    private var mMin: Long = 0
    private var mHour: Long = 0
    private var mDay: Long = 0


    override fun getLayoutId() = R.layout.fragment_my


    /**
     * Stores the ticket carried by the event as the Firebase token before asking the view model to
     * register, so the registration can read the new value.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun firebase(event: FireBaseEvent) {
        Setting.Account.firebase_token = event.ticket
        vm.firebaseRegister()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.vm = vm
        binding.executePendingBindings()
        binding.startStore.setOnClickListener { ButtomEvent(1).post() }
        binding.startTime.setOnClickListener {
            // A null timer means no countdown is running, so the dialog asks to start; otherwise
            // it asks to stop. Confirmation goes to the listener built with this fragment.
            if (mTimer == null) {
                val dialog = MessageHintDialog(_mActivity, StartTimeConfirmListener(this))
                dialog.setMessage("确认开启计时吗？")
                dialog.show()
            } else {
                val dialog = MessageHintDialog(_mActivity, StopTimeConfirmListener(this))
                dialog.setMessage("确认停止计时吗？")
                dialog.show()
            }
        }
        // When is_expired equals 1, the label shows the free string on a grey background; any
        // other value shows VIP.
        if (Setting.Account.is_expired == 1) {
            binding.tvVipText.setText(R.string.free)
            binding.tvVipText.background = AppContext.getDrawable(R.drawable.bg_my_9e9e9e)
        }else{
            binding.tvVipText.setText(R.string.VIP)
            binding.tvVipText.background = AppContext.getDrawable(R.drawable.bg_my_fac00e)
        }
        // 刷新我的数据
        vm.userInfo.observe(viewLifecycleOwner, Observer<BaseResponse<LoginEntity>> {
            // On code 200 the timer starts if the server says package time is running, and the
            // user info is cached. The remaining time is then split into the countdown fields and
            // shown.
            if (it.code == 200) {
                if (it.data.package_time_start!!) {
                    binding.startTime.text = "停止计时"
                    mTimer = Timer()
                    startRun()
                }
                CacheUtil.saveUserInfo(it.data!!)
                setExpireTime(it.data!!)
            } else if (it.code == 1001 || it.code == 10041 || it.code == 10012 || it.code == 10011) {
                errorToast(it.msg)
            } else if (it.code == 10010) {
                errorToast(it.msg)
                ExitAccountEvent().post()
            } else if (it.code == -1) {
                errorToast(it.msg)
            } else
                CacheUtil.loginException(it.data)
        })

        vm.firebaseResult.observe(viewLifecycleOwner, Observer { })

        // On success, the server's remaining seconds are saved before the timer starts. The
        // countdown itself still runs from the current mDay..mSecond fields.
        vm.startResult.observe(viewLifecycleOwner, Observer {
            if (it.code == 200) {
                Setting.Account.seconds = it.data.left.toString()
                binding.startTime.text = "停止计时"
                mTimer = Timer()
                startRun()
            } else
                errorToast(it.msg)
        })

        // On success, the timer is stopped only if one exists, because timerStop dereferences
        // mTimer and mTimerTask with !!. Clearing it lets the next click offer to start again.
        vm.stopResult.observe(viewLifecycleOwner, Observer {
            if (it.code == 200) {
                binding.startTime.text = "开启计时"
                Setting.Account.seconds = it.data.left.toString()
                if (mTimer != null) {
                    timerStop()
                }
            } else
                errorToast(it.msg)
        })

        // Null results are ignored. Only code 200 updates the stored purchase flag.
        vm.scanBuyResult.observe(_mActivity, Observer {
            if (it != null) {
                if (it.code == 200) {
                    Setting.Account.purchase = it.data.purchase
                }
            }
        })

        // Observers are registered above before these requests, so their replies reach the
        // handlers.
        vm.loadData()

        vm.canBuy()

        registerFcm()

        binding.rlUserInfo.setOnClickListener {
            ARouter.getInstance().build("/account").navigation(_mActivity)
        }

        binding.ivHeadimg.setOnClickListener {
            ARouter.getInstance().build("/account").navigation(_mActivity)
        }

        binding.rlAbout.setOnClickListener {
            ARouter.getInstance().build("/about").navigation(_mActivity)
        }

        // Opens the webview route with a page bundled in the app's assets instead of a remote URL.
        binding.rlData.setOnClickListener {
            ARouter.getInstance().build("/webview")
                .withString("title", getString(R.string.the_data_collection))
                .withString("url", "file:////android_asset/data_collection.html")
                .navigation(_mActivity)
        }

        binding.rlShiming.setOnClickListener {
            startActivity(Intent(activity, CertifyActivity::class.java))
        }
        binding.tvPhone.setOnClickListener {
            //双击复制用户ID
            val elapsedTime: Long = System.currentTimeMillis()
            // Copies only when two clicks fall within DOUBLE_TIME. Because lastClickTime starts at
            // 0, the first click never copies. For example, clicks at t and t+600 ms copy; a third
            // click at t+1200 ms is 600 ms after the second, so it copies again.
            if (elapsedTime - lastClickTime < DOUBLE_TIME) {
                if (!TextUtils.isEmpty(Setting.Account.userId)){
                    val manager = _mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText("user_id", Setting.Account.userId)
                    manager.setPrimaryClip(data)
                    successToast("复制用户ID成功")
                }
            }
            lastClickTime = elapsedTime
        }

        binding.rlHelpFeedback.setOnClickListener {
            ARouter.getInstance().build("/userhelp").navigation(_mActivity)
        }

        binding.rlNetTest.setOnClickListener {
            ARouter.getInstance().build("/nettest").navigation(_mActivity)
        }

        binding.rlMyDevice.setOnClickListener {
            ARouter.getInstance().build("/device").navigation(_mActivity)
        }

        //广告点击
        binding.image1.setOnClickListener {
            // NONE does nothing. JUMP_URL opens the ad URL with deToken appended in the webview.
            // JUMP_PAGE is handled below, and any other type does nothing.
            if (Setting.Account.adv_url_type == "NONE") return@setOnClickListener

            if (Setting.Account.adv_url_type == "JUMP_URL") {
                ARouter.getInstance().build("/webview")
                    .withString("title", "福利中心")
                    .withString("url",Setting.Account.adv_jump_url + Setting.Account.deToken).navigation(_mActivity)
                return@setOnClickListener
            }

            if (Setting.Account.adv_url_type == "JUMP_PAGE"){
                // Only FEEDBACK navigates (to /userhelp). The other listed pages and any unlisted
                // value return without action.
                when(Setting.Account.adv_jump_url){
                    "NOTICE" ->
                        return@setOnClickListener
                    "PRODUCT" ->
                        return@setOnClickListener
                    "FEEDBACK" ->
                        ARouter.getInstance().build("/userhelp").navigation(_mActivity)
                    "INVITE" ->
                        return@setOnClickListener
                    "MY" ->
                        return@setOnClickListener
                }
                return@setOnClickListener
            }
        }




    }

    /**
     * Runs on the main thread and refreshes user data and the purchase check. The results come
     * back through the observers set in onActivityCreated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadTime(event: ChangeTimeEvent) {
        vm.loadData()
        vm.canBuy()
    }

    private var lastClickTime: Long = 0
    private val DOUBLE_TIME: Long = 1000 //多次点击之间的间隔时间(毫秒)

    override fun onResume() {
        super.onResume()
        // Shows the masked phone if one is present, otherwise the email, otherwise the nickname.
        Setting.Account.phone.isNotEmpty().yes {
            val sb = StringBuilder(Setting.Account.phone)
            // Replaces indices 3 to 6 with four asterisks, so "12345678901" becomes "123****8901".
            // A phone of 3 to 6 characters has everything from index 3 onward replaced.
            binding.tvPhone.text = sb.replace(3, 7, "****").toString()
        } otherwise {
            Setting.Account.email.isNotEmpty().yes {
                binding.tvPhone.text = Setting.Account.email
            } otherwise {
                binding.tvPhone.text = Setting.Account.nickName
            }
        }
        // Rebuilds the countdown from the seconds saved by setExpireTime or the start/stop
        // replies. With nothing stored, all four views show 0.
        if (Setting.Account.seconds.isNotEmpty()) {
            mDay = formatDay(Setting.Account.seconds.toLong())!!.toLong()
            mHour = formatHour(Setting.Account.seconds.toLong())!!.toLong()
            mMin = formatMin(Setting.Account.seconds.toLong())!!.toLong()
            mSecond = formatSecond(Setting.Account.seconds.toLong())!!.toLong()

            binding.tvDay.text = "${mDay}天"
            binding.tvHour.text = getTv(mHour) + "时"
            binding.tvMin.text = getTv(mMin) + "分"
            binding.tvSeconds.text = getTv(mSecond) + "秒"

        } else {
            binding.tvDay.text = "0天"
            binding.tvHour.text = "0时"
            binding.tvMin.text = "0分"
            binding.tvSeconds.text = "0秒"
        }
        binding.tvExpiration.text = Setting.Account.expireTime
    }

    /**
     * Saves package_time.left to Setting.Account.seconds so onResume can show it later, then
     * splits it into the four countdown fields. Without package_time the views show zeros and the
     * fields keep their old values.
     */
    private fun setExpireTime(it: LoginEntity) {
        if (it.package_time != null) {
            Setting.Account.seconds = it.package_time!!.left!!
            mDay = formatDay(it.package_time!!.left!!.toLong())!!.toLong()
            mHour = formatHour(it.package_time!!.left!!.toLong())!!.toLong()
            mMin = formatMin(it.package_time!!.left!!.toLong())!!.toLong()
            mSecond = formatSecond(it.package_time!!.left!!.toLong())!!.toLong()

            binding.tvDay.text = "${mDay}天"
            binding.tvHour.text = getTv(mHour) + "时"
            binding.tvMin.text = getTv(mMin) + "分"
            binding.tvSeconds.text = getTv(mSecond) + "秒"
        } else {
            binding.tvDay.text = "0天"
            binding.tvHour.text = "0时"
            binding.tvMin.text = "0分"
            binding.tvSeconds.text = "0秒"
        }

        binding.tvExpiration.text = Setting.Account.expireTime
    }

    /**
     * Cancels the timer and purges its cancelled tasks, then cancels the task. Nulling both marks
     * the countdown as stopped for the button handler.
     */
    fun timerStop() {
        mTimer!!.cancel()
        mTimer!!.purge()
        mTimer = null
        mTimerTask!!.cancel()
        mTimerTask = null
    }

    /**
     * The task runs at once and then every 1000 ms on the Timer's own thread. It only posts a
     * message, so all view updates happen on timeHandler's thread.
     */
    private fun startRun() {
        mTimerTask = object : TimerTask() {
            override fun run() {
                val message = Message.obtain()
                message.what = 1
                timeHandler.sendMessage(message)
            }
        }
        mTimer!!.schedule(mTimerTask, 0, 1000)
    }

    /**
     * A Handler created without a Looper binds to the looper of the thread that builds this
     * fragment. Messages with what == 1 advance the countdown by one second and redraw it.
     */
    private val timeHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                computeTime()
                binding.tvDay.text = "${mDay}天"
                binding.tvHour.text = getTv(mHour) + "时"
                binding.tvMin.text = getTv(mMin) + "分"
                binding.tvSeconds.text = getTv(mSecond) + "秒"
                // When every field reaches zero, the timer is cancelled so the display stays at 0.
                if (mSecond == 0L && mDay == 0L && mHour == 0L && mMin == 0L) {
                    mTimer!!.cancel()
                }
            }
        }
    }

    /**
     * Borrows from the next larger unit on underflow. From 1 day 00:00:00 it goes to 0 days
     * 23:59:59. At all zeros each unit underflows in turn, so the final branch clamps everything
     * back to 0.
     */
    private fun computeTime() {
        mSecond--
        if (mSecond < 0) {
            mMin--
            mSecond = 59
            if (mMin < 0) {
                mMin = 59
                mHour--
                if (mHour < 0) {
                    mHour = 23
                    mDay--
                    if (mDay < 0) {
                        mDay = 0
                        mHour = 0
                        mMin = 0
                        mSecond = 0
                    }
                }
            }
        }
    }

    fun registerFcm() {
        val topics = ArrayList<String>()
        topics.add("all")
    }



    /**
     * Builds the fragment with an empty argument bundle.
     */
    companion object {
        fun newInstance(): MyFragment {
            val bundle = Bundle()
            val fragment = MyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Pads values below 10 with a leading zero, so 5 becomes "05" and 12 stays "12".
     */
    private fun getTv(l: Long): String {
        return when {
            l >= 10 -> {
                "" + l
            }
            else -> {
                "0$l"
            }
        }
    }

}
