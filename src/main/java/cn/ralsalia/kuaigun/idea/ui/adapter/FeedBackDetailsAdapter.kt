/*
 * Binds one feedback conversation entry. A user_type of "1" shows the question line with a
 * character counter, and "2" shows the reply line. Any images are shown in a nested horizontal
 * list, using FeedBackDetailImgsAdapter.
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ralsalia.kuaigun.idea.AppContext
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.databinding.ItemFeedbackdeBinding
import cn.ralsalia.kuaigun.idea.entity.FeedBackDetailEntity

class FeedBackDetailsAdapter :
    DataBoundAdapter<FeedBackDetailEntity, ItemFeedbackdeBinding>() {
    override fun initView(binding: ItemFeedbackdeBinding, item: FeedBackDetailEntity) {
        // For any other user_type, neither branch runs, so the line visibility left over from a
        // recycled item stays as it was.
        when (item.user_type) {
            "1"-> {
                binding.replayLine.visibility = View.GONE
                binding.questionLine.visibility = View.VISIBLE
                binding.feedbackdes.text=item.content
                // Content of 57 characters shows "57/200". If content is null, the `!!` throws.
                binding.fankuinumber.text=item.content!!.length.toString()+"/200"
            }
            "2"-> {
                binding.questionLine.visibility = View.GONE
                binding.replayLine.visibility = View.VISIBLE
                // Two full-width space characters are added in front of the reply text.
                binding.replayContent.text="　　"+item.content!!
            }
        }
        // If imgs is null, the `!!` throws. A new adapter and layout manager are created on every
        // bind.
        if (item.imgs!!.isNotEmpty()){
            binding.rlImgs.visibility=View.VISIBLE
                val adapter = FeedBackDetailImgsAdapter(AppContext, item.imgs!!)

                // 图片横向排列
                val manager = LinearLayoutManager(AppContext)
                manager.orientation=LinearLayoutManager.HORIZONTAL
                binding.rlImgs.adapter=adapter
                binding.rlImgs.layoutManager=manager

        }else{
            binding.rlImgs.visibility=View.GONE
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.item_feedbackde
    }

}
