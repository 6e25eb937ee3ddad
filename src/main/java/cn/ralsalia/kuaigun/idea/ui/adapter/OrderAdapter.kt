/*
 * Fills each order row through BaseQuickAdapter, copying the status text, trade number, subject,
 * time and total amount into their text views and showing the pay section only for unpaid status.
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.entity.OrderEntity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderAdapter(layoutInt: Int, data: MutableList<OrderEntity>) : BaseQuickAdapter<OrderEntity, BaseViewHolder>(layoutInt, data){

    override fun convert(holder: BaseViewHolder, item: OrderEntity) {
        holder.setText(R.id.order_status, item.status_text)
        holder.setText(R.id.order_id, item.trade_no)
        holder.setText(R.id.taocanmingcheng, item.subject)
        holder.setText(R.id.taocantime, item.time)
        holder.setText(R.id.order_price, item.total_amount)
        // Only the string "0" shows pay_rl and any other value hides it; both branches are set so
        // a recycled row never keeps its old visibility.
        if (item.status == "0"){
            holder.setVisible(R.id.pay_rl, true)
        }else{
            holder.setVisible(R.id.pay_rl, false)
        }
        
    }
}
