/*
 * Shows the in-process feedback list. The view model is bound into the layout, and its
 * inprocessResult LiveData either fills the adapter or shows an error toast. The button opens the
 * upload route. Each onResume asks the view model to load again, and the result arrives through
 * the observer registered in onActivityCreated.
 */
package cn.ralsalia.kuaigun.idea.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.base.BaseFragment
import cn.ralsalia.kuaigun.idea.databinding.FragmentInprocessBinding
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ui.adapter.FeedBackAdapter
import cn.ralsalia.kuaigun.idea.ui.model.InprocessVM
import io.github.iamyours.router.ARouter

/**
 * @description: 反馈中列表
 */

class InProcessFragment() : BaseFragment<FragmentInprocessBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_inprocess

    private val adapter = FeedBackAdapter()

    /**
     * Lazy, so the provider is only queried once the fragment is in use; the instance is scoped to
     * this fragment.
     */
    private val vm by lazy {
        ViewModelProviders.of(this).get(InprocessVM::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.run {
            this.vm = this@InProcessFragment.vm
            executePendingBindings()
            recyclerview.adapter = adapter
            recyclerview.layoutManager =
                LinearLayoutManager(_mActivity)
            // The observer follows the view lifecycle; any code other than 200 shows msg instead
            // of data.
            this@InProcessFragment.vm.inprocessResult.observe(viewLifecycleOwner, Observer {
                if (it.code == 200) {
                    adapter.addAll(it.data)
                } else
                    errorToast(it.msg)
            })
            btnFeedback.setOnClickListener {
                ARouter.getInstance().build("/upload").navigation(_mActivity)
            }
        }


    }

    override fun onResume() {
        super.onResume()
        vm.getiInprocess()
    }
}
