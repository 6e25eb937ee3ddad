/*
 * Shows each feedback entry's issue text. Tapping the row opens the /feedbackdetail route with the
 * entry's id and type_text, and the icon shows only when is_new is "1".
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import android.view.View

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.databinding.ItemHelpFanKuiBinding
import cn.ralsalia.kuaigun.idea.entity.FeedBackListEntity

import io.github.iamyours.router.ARouter

class FeedBackAdapter :
    DataBoundAdapter<FeedBackListEntity, ItemHelpFanKuiBinding>() {
    override fun initView(binding: ItemHelpFanKuiBinding, item: FeedBackListEntity) {
        binding.tvFankuiType.text=item.issues
        binding.root.setOnClickListener {
            ARouter.getInstance().build("/feedbackdetail").withString("id",item.id).withString("type_text",item.type_text).navigation(it.context)
        }
        // A null or any other is_new value hides the icon, which resets rows that are reused.
        if ("1" == item.is_new) {
            binding.ivFeedbackIcon.visibility=View.VISIBLE
        }else{
            binding.ivFeedbackIcon.visibility=View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_help_fan_kui
    }

}
