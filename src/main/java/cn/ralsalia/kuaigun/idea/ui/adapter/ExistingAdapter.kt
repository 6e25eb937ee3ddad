/*
 * Binds each online-order row through the item_existing data-binding layout. The whole item goes
 * to the layout as vo, and tvCount gets the item's count followed by a device suffix.
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.databinding.ItemExistingBinding
import cn.ralsalia.kuaigun.idea.entity.ConnectEntity

class ExistingAdapter :
    DataBoundAdapter<ConnectEntity.OnlineOrderBean, ItemExistingBinding>() {
    override fun initView(binding: ItemExistingBinding, item: ConnectEntity.OnlineOrderBean) {
        binding.vo = item
        binding.tvCount.text = item.count.toString() + "个设备"
    }

    override fun getLayoutId(): Int {
        return R.layout.item_existing
    }

}
