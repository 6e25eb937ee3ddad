/*
 * Fills each device row with the entry's name and tag name. The default label shows only on the
 * entry whose mask equals this device's Android ID.
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.entity.ConnectEntity
import cn.ralsalia.kuaigun.idea.ext.getAndroidID

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceAdapter(layoutInt: Int, data: MutableList<ConnectEntity.ConnctsBean>) :
    BaseQuickAdapter<ConnectEntity.ConnctsBean, BaseViewHolder>(layoutInt, data) {


    override fun convert(helper: BaseViewHolder, item: ConnectEntity.ConnctsBean) {
        helper.setText(R.id.tv_device_name, item.name)
        helper.setText(R.id.tv_device_phone_name, item.tag_name)
        // Both branches set the visibility because a recycled row keeps the state from its
        // previous item.
        if (item.mask.equals(getAndroidID())) {
            helper.setVisible(R.id.tv_default_name, true)
        } else {
            helper.setVisible(R.id.tv_default_name, false)
        }
    }

}
