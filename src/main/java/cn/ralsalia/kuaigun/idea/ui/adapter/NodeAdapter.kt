/*
 * Binds server node entries into item_proxyline rows. Each row gets its name, a VIP or FREE tag
 * taken from extraType, and latency details. When a ping value exists, the row shows the node
 * latency text, an optional return latency text when udpPingValue is present, and a signal icon
 * chosen by ping bands. Without a ping value, the texts are hidden and the icon is cleared.
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import android.widget.TextView
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.db.AppDatabase
import cn.ralsalia.kuaigun.idea.db.ModelDao
import cn.ralsalia.kuaigun.idea.entity.ServerEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NodeAdapter(data: MutableList<ServerEntity.NodeItem>) : BaseQuickAdapter<ServerEntity.NodeItem, BaseViewHolder>(R.layout.item_proxyline) {

    private val dao: ModelDao = AppDatabase.get().modelDao()

    override fun convert(helper: BaseViewHolder, item: ServerEntity.NodeItem) {
        helper.setText(R.id.linename, item.serverName)
        // Only extraType "1" or "2" gets the VIP tag. Every other value, including null, gets
        // FREE.
        when (item.extraType) {
            "1", "2" -> {
                helper.setText(R.id.itemlinetype, "VIP")
                helper.getView<TextView>(R.id.itemlinetype).setBackgroundResource(R.drawable.bg_fac00e_shape_vip)
            }
            else -> {
                helper.setText(R.id.itemlinetype, "FREE")
                helper.getView<TextView>(R.id.itemlinetype).setBackgroundResource(R.drawable.bg_24cfb9_shape_free)
            }
        }
        //设置ping参数值
        if (!item.pingValue.isNullOrEmpty()) {
            val pingValue = (item.pingValue ?: "500").toInt()
            // Without a UDP value, only the node latency line is shown and the return latency line
            // is hidden.
            if (item.udpPingValue.isNullOrEmpty()) {
                helper.setVisible(R.id.pingValueText,false)
                helper.setVisible(R.id.localValueText,true)
                helper.setText(R.id.localValueText,"加速节点：${pingValue}ms")
            }else{
                helper.setVisible(R.id.localValueText,true)
                helper.setText(R.id.localValueText,"加速节点：${pingValue}ms")
                helper.setVisible(R.id.pingValueText,true)
                helper.setText(R.id.pingValueText,"回国延迟：${item.udpPingValue}ms")
            }
            // The first matching band wins. For example, 80 gives xinhao3, 150 gives xinhao2, 220
            // gives xinhao2 because the 100–220 branch is checked first, 300 gives xinhao1, and
            // 500 or more gives xinhao0.
            if (pingValue < 100) {
                helper.setImageResource(R.id.pingimage, R.drawable.xinhao3)
            } else if (100 <= pingValue && pingValue < 221) {
                helper.setImageResource(R.id.pingimage, R.drawable.xinhao2)
            } else if (220 <= pingValue && pingValue < 500) {
                helper.setImageResource(R.id.pingimage, R.drawable.xinhao1)
            } else {
                helper.setImageResource(R.id.pingimage, R.drawable.xinhao0)
            }
        } else {
            // A reused row could otherwise keep the latency texts and icon from another node.
            helper.setVisible(R.id.pingValueText,false)
            helper.setVisible(R.id.localValueText,false)
            helper.setImageDrawable(R.id.pingimage,null)
        }

    }
}
