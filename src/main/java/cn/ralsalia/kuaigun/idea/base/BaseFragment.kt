/*
 * Base for data-bound fragments. onCreateView inflates the subclass layout into binding without
 * attaching it to the container, then returns its root. In onActivityCreated, loadingState is
 * observed through a LoadingObserver tied to the view lifecycle, and the fragment registers with
 * the event bus. It unregisters in onDestroy. Sizing uses a 735dp height base.
 */
package cn.ralsalia.kuaigun.idea.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import cn.ralsalia.kuaigun.idea.loading.LoadingObserver

import me.jessyan.autosize.internal.CustomAdapt
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseFragment<T : ViewDataBinding> : SupportFragment(), CustomAdapt {
    lateinit var binding: T

    override  fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
        binding.lifecycleOwner=this
        // Applies pending bindings now, so the returned root already shows bound values.
        binding.executePendingBindings()
        return binding.root
    }
    //加载状态
    val loadingState = MutableLiveData<Boolean>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer stops with the fragment's view, so a rebuilt view does not leave a stale
        // observer behind.
        loadingState.observe(viewLifecycleOwner, LoadingObserver(activity!!))
        EventBusManager.getInstance()!!.register(this)
    }

    abstract fun getLayoutId(): Int


    private val WAIT_TIME = 2000L

    private var TOUCH_TIME = 0L

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance()!!.unregister(this)
    }


    override fun isBaseOnWidth(): Boolean {
        return false //如果是宽度适配则改为true
    }

    override fun getSizeInDp(): Float {
        return 735f
    }
}
