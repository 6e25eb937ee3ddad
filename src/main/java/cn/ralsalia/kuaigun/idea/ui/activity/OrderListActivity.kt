package cn.ralsalia.kuaigun.idea.ui.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.databinding.ActivityOrderListBinding
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ui.adapter.OrderAdapter
import cn.ralsalia.kuaigun.idea.ui.model.OrderListVM

/**
 * 订单列表 (/order)
 */
class OrderListActivity : BaseActivity<ActivityOrderListBinding>() {
    private val vm: OrderListVM by lazy { ViewModelProviders.of(this).get(OrderListVM::class.java) }
    private val adapter = OrderAdapter(R.layout.item_order, mutableListOf())

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.text = "我的订单"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_list
    }

    override fun initData() {
        binding.vm = vm
        vm.attachLoading(loadingState)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        vm.orderListResult.observe(this, Observer {
            if (it.code == 200) {
                adapter.setList(it.data)
            } else {
                errorToast(it.msg)
            }
        })
        vm.getOrderList()
    }
}
