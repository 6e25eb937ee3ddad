package cn.ralsalia.kuaigun.idea.ui.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.databinding.ActivityFeedBackBinding
import cn.ralsalia.kuaigun.idea.ui.fragment.CompletedFragment
import cn.ralsalia.kuaigun.idea.ui.fragment.InProcessFragment
import cn.ralsalia.kuaigun.idea.ui.model.FeedBackVM

/**
 * 我的反馈(/feedback): 处理中 / 已完成
 */
class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>() {
    private val vm: FeedBackVM by lazy { ViewModelProviders.of(this).get(FeedBackVM::class.java) }

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.setText(R.string.user_feedback)
    }

    override fun initData() {
        binding.vm = vm
        val pages = listOf<Fragment>(InProcessFragment(), CompletedFragment())
        binding.viewpagers.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position]
        }
        binding.indicators.setViewPager(binding.viewpagers, listOf("处理中", "已完成"))
    }

    override fun getLayoutId(): Int = R.layout.activity_feed_back
}
