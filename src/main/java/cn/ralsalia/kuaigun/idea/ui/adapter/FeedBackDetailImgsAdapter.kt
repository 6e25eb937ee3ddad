/*
 * Shows a feedback entry's images in a list and opens a full-screen image browser when one is
 * tapped. Items with an empty img_url still take a row, but they show no image and do nothing when
 * tapped. When an image is tapped, the adapter builds a new list of only the non-empty URLs and
 * finds the tapped image's index in that list. It then opens MNImageBrowser at that index, with a
 * "current/total" counter shown as a custom overlay.
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.imagebrowser.ImageEngine
import cn.ralsalia.kuaigun.idea.app.imagebrowser.MNImageBrowser
import cn.ralsalia.kuaigun.idea.app.imagebrowser.model.ImageBrowserConfig
import cn.ralsalia.kuaigun.idea.app.utils.PicassoImageEngine
import cn.ralsalia.kuaigun.idea.entity.FeedBackDetailEntity
import cn.ralsalia.kuaigun.idea.ext.loadDefaultImage

class FeedBackDetailImgsAdapter(private val mContext: Context, private val mList: List<FeedBackDetailEntity.ImgsBean>) :
    RecyclerView.Adapter<FeedBackDetailImgsAdapter.ViewHolder>() {
    /**
     * These public settings are read when an image is tapped, not when a row is bound, so changing
     * them affects the next time the browser opens.
     */
    var transformType = ImageBrowserConfig.TransformType.Transform_ZoomOutSlide
    var indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Circle
    var screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default
    private var openAnim = R.anim.mn_browser_enter_anim
    private var exitAnim = R.anim.mn_browser_exit_anim
    private var imageEngine: ImageEngine = PicassoImageEngine()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedBackDetailImgsAdapter.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_imgs, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeedBackDetailImgsAdapter.ViewHolder, position: Int) {
        // A click listener is attached only to rows that have a URL.
        if (!TextUtils.isEmpty(mList[position].img_url)) {
            holder.image1.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val list: ArrayList<String> = ArrayList()
                    for (i in mList.indices) {
                        // The browser list skips empty URLs, so it can be shorter than mList. For
                        // example, with URLs ["a", "", "b"] and position 2, current is 1 and the
                        // counter starts at "2/2".
                        if (!TextUtils.isEmpty(mList[i].img_url)) list.add(mList[i].img_url!!)
                    }
                    //有地址的图片中的序号
                    val current = mList.take(position).count { !TextUtils.isEmpty(it.img_url) }
                    // The overlay is inflated without a parent and handed to the browser as its
                    // shade view. Its counter TextView is kept so the page listener below can
                    // update it.
                    val inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_custom_view, null)
                    val view = inflate.findViewById<View>(R.id.tv_number_indicator) as TextView
                    view.text = (current + 1).toString() + "/" + list.size
                    // The page-change lambda's own position parameter hides the adapter position.
                    // It rewrites the same counter as a 1-based page over the size from
                    // MNImageBrowser.getImageList().
                    MNImageBrowser.with(mContext)
                        .setTransformType(transformType)
                        .setIndicatorType(indicatorType)
                        .setIndicatorHide(false)
                        .setCustomShadeView(inflate)
                        .setCustomProgressViewLayoutID(R.layout.layout_custom_progress_view)
                        .setCurrentPosition(current)
                        .setImageEngine(imageEngine)
                        .setImageList(list)
                        .setScreenOrientationType(screenOrientationType)
                        .setOnPageChangeListener { position -> view.text = (position + 1).toString() + "/" + MNImageBrowser.getImageList().size }
                        .setFullScreenMode(true)
                        .setActivityOpenAnime(openAnim)
                        .setActivityExitAnime(exitAnim)
                        .setOpenPullDownGestureEffect(true)
                        .show(holder.image1)
                }
            })
            loadDefaultImage(holder.image1,mList[position].img_url)

        } else {
            // Recycled holders may still carry the previous item's listener and image, so both are
            // cleared here.
            holder.image1.setOnClickListener(null)
            holder.image1.setImageDrawable(null)
        }
    }

    override fun getItemCount(): Int {
        // The count includes items with empty URLs, which appear as blank rows.
        return mList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image1: ImageView = itemView.findViewById<View>(R.id.image1) as ImageView

    }

}
