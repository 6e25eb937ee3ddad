/*
 * Binds each HelpFankuiEntity.ListBean to a RecyclerView row built from the supplied layout,
 * showing only its title.
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.entity.HelpFankuiEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HelpFankuiAdapter(layoutInt: Int, data: MutableList<HelpFankuiEntity.ListBean>?)
    : BaseQuickAdapter<HelpFankuiEntity.ListBean, BaseViewHolder>(layoutInt, data) {

    override fun convert(holder: BaseViewHolder, item: HelpFankuiEntity.ListBean) {
        // Only the title is written, so the row's other views keep whatever the layout defines.
        holder.setText(R.id.tv_fankui_type,item.title)
    }
}
