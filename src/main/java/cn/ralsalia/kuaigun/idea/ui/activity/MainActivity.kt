package cn.ralsalia.kuaigun.idea.ui.activity

import android.widget.ImageView
import android.widget.TextView

import cn.ralsalia.kuaigun.idea.Preference
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.event.ExitAccountEvent
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.databinding.ActivityMainBinding
import cn.ralsalia.kuaigun.idea.ui.MainFragment

import io.github.iamyours.router.ARouter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页: 承载 MainFragment(加速 / 商店 / 我的)
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
    }

    override fun initData() {
        loadRootFragment(R.id.fl_container, MainFragment.newInstance())
    }

    //退出账号: 清除账号信息并回到登录页
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitAccount(event: ExitAccountEvent) {
        Preference.clearAccount()
        ARouter.getInstance().build("/login").navigation(this)
        finish()
    }
}
