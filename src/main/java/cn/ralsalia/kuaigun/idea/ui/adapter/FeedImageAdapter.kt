/*
 * Loads each string into the grid cell's ImageView with Glide, center-cropped and without
 * animation. DiskCacheStrategy.ALL keeps both the source data and the transformed image in the
 * disk cache.
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import android.widget.ImageView

import cn.ralsalia.kuaigun.idea.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FeedImageAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_gridview) {

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context) .load(item)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()

            .into(holder.getView<ImageView>(R.id.gridImageview))

    }
}
