/*
 * Base for data-bound portrait activities. onCreate sets a transparent status bar, sets the
 * subclass layout as content and stores the binding. It then registers the activity with
 * AppManager and the event bus, and runs initTitle and initData in that order. loadingState is
 * observed by a LoadingObserver for this activity's lifecycle. onDestroy unregisters from the
 * event bus, unbinds ButterKnife and removes the activity from AppManager.
 */
package cn.ralsalia.kuaigun.idea.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import butterknife.ButterKnife
import butterknife.Unbinder

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.AppManager
import cn.ralsalia.kuaigun.idea.app.utils.StatusbarUtil
import cn.ralsalia.kuaigun.idea.loading.LoadingObserver

import me.jessyan.autosize.internal.CustomAdapt
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseActivity<T : ViewDataBinding> : SupportActivity(), CustomAdapt {
    lateinit var binding: T
    private var mUnbinder: Unbinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        StatusbarUtil.transparencyBar(this)
        // This must come before ButterKnife.bind and initTitle, which both look up views in this
        // layout.
        binding = DataBindingUtil.setContentView(this,getLayoutId())
        AppManager.getInstance().addActivity(this)
        if(getLayoutId() != 0){
           mUnbinder =  ButterKnife.bind(this)
        }
        binding.lifecycleOwner=this
        loadingState.observe(this, LoadingObserver(this))
        EventBusManager.getInstance()!!.register(this)
        // initTitle sets the title only when both views exist. A back arrow alone still gets its
        // finish listener.
        initTitle()
        initData()
    }

    //加载状态
    val loadingState = MutableLiveData<Boolean>()

    private fun initTitle() {
        val iv_left = findViewById<ImageView>(R.id.iv_left)
        val tv_title = findViewById<TextView>(R.id.tv_title)
        iv_left?.setOnClickListener { v: View? -> finish() }
        if (tv_title != null && iv_left != null) {
            setmTitle(iv_left, tv_title)
        }
    }
    protected abstract fun setmTitle(iv_left: ImageView, tv_title: TextView)

    protected abstract fun initData()

    abstract fun getLayoutId(): Int

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance()!!.unregister(this)
        // Null means bind was never called. EMPTY needs no unbind.
        if (mUnbinder != null && mUnbinder !== Unbinder.EMPTY) {
            mUnbinder!!.unbind()
        }
        mUnbinder = null
        AppManager.getInstance()!!.finishActivity(this)
    }

    override fun getSizeInDp(): Float {
        // Screens are scaled against a base of 735dp of height, because isBaseOnWidth returns
        // false.
        return 735f
    }

    override fun isBaseOnWidth(): Boolean {
        return false //如果是宽度适配则改为true
    }
}
