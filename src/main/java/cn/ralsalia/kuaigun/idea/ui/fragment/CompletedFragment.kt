package cn.ralsalia.kuaigun.idea.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.base.BaseFragment
import cn.ralsalia.kuaigun.idea.databinding.FragmentCompletedBinding
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ui.adapter.FeedBackAdapter
import cn.ralsalia.kuaigun.idea.ui.model.InprocessVM

/**
 * 已完成的反馈列表
 */
class CompletedFragment : BaseFragment<FragmentCompletedBinding>() {
    private val adapter = FeedBackAdapter()
    private val vm by lazy { ViewModelProviders.of(this).get(InprocessVM::class.java) }

    override fun getLayoutId() = R.layout.fragment_completed

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(_mActivity)
        vm.inprocessResult.observe(viewLifecycleOwner) {
            if (it.code == 200) adapter.addAll(it.data) else errorToast(it.msg)
        }
    }

    override fun onResume() {
        super.onResume()
        vm.getiInprocess("2")
    }
}
