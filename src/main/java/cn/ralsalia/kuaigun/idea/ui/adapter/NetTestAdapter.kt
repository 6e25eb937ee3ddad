/*
 * Binds network test results to rows, showing each one's numbered id, IP and measured value, with
 * a colour for its status.
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import androidx.core.content.ContextCompat
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.entity.NetEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NetTestAdapter(layoutInt: Int, data: MutableList<NetEntity>?)
    : BaseQuickAdapter<NetEntity, BaseViewHolder>(layoutInt, data) {

    override fun convert(helper: BaseViewHolder, item: NetEntity) {
        helper.run {

            // 1: connected, 2: failed
            when (item.status) {
                1 -> {
                    setBackgroundColor(R.id.iv_net_status, ContextCompat.getColor(context, R.color.prompt_success))
                }
                // A status other than 1 or 2 leaves the indicator's background untouched, so a
                // reused row can keep a previous item's colour.
                2 -> {
                    setBackgroundColor(R.id.iv_net_status, ContextCompat.getColor(context, R.color.warning))
                }
            }
            setText(R.id.tv_number, "#" + item.id)
            setText(R.id.tv_ip, item.ip)
            // The value is joined as it is, so "35" becomes "35ms", just as id 3 becomes "#3".
            setText(R.id.tv_value, item.value + "ms")
        }
    }

}
