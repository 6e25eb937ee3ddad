/*
 * Shows store packages in a RecyclerView, pairing each ProductV2Entity with the SkuDetails at the
 * same index, which supplies that row's price. A parallel isClicks list keeps one selection flag
 * per row. setData sizes that list, and a tap marks only the tapped row, redraws every row, then
 * reports the position to the listener. Binding picks highlighted or normal styling from the flag,
 * then fills in the title, price, validity and unit-price text. setListData replaces both source
 * lists together.
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.entity.ProductV2Entity
import cn.ralsalia.kuaigun.idea.ext.loadDefaultImage
import com.android.billingclient.api.SkuDetails

class GoogleAdapter(val context: Context, var skuDetails_NO: List<SkuDetails>, var productList: List<ProductV2Entity>) : RecyclerView.Adapter<GoogleAdapter.ViewHolder>() {

    /**
     * Click handlers are attached in onBindViewHolder only while this is non-null, so it must be
     * set before rows bind.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    /**
     * One flag per product row, with at most one true after a tap. onBindViewHolder indexes it by
     * position, so it needs at least as many entries as there are rows.
     */
    private val isClicks: MutableList<Boolean> = mutableListOf()

    /**
     * Resets the selection to all-false, one entry per item in list. Only the list's size is used.
     */
    fun setData(list: List<ProductV2Entity>) {
        isClicks.clear()
        for (i in list.indices) {
            isClicks.add(false)
        }
    }

    /**
     * Swaps the product and SKU lists as a pair so their indexes stay matched.
     */
    fun setListData(skuDetails: List<SkuDetails>, list: List<ProductV2Entity>) {
        skuDetails_NO = skuDetails
        productList = list
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var rlYear: RelativeLayout = view.findViewById(R.id.rl_year)
        internal var tvPackageName: TextView = view.findViewById(R.id.tv_package_name)
        internal var tvPackagePrice: TextView = view.findViewById(R.id.tv_package_price)
        internal var tvDays: TextView = view.findViewById(R.id.tv_days)
        internal var image1: ImageView = view.findViewById(R.id.image1)
        internal var iv_store_item_bg: ImageView = view.findViewById(R.id.iv_store_item_bg)
        internal var tv_validity: TextView = view.findViewById(R.id.tv_validity)

    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            viewType: Int
    ): ViewHolder {
        val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_store_list, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * The row's styling depends only on isClicks[position]. The text comes from productList and
     * skuDetails_NO at the same index.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // With either list empty there is nothing to pair, so the row is left as inflated.
        if (skuDetails_NO.isEmpty() || productList.isEmpty()) return
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener {
                // The position is read when the tap happens, so it still matches if rows have
                // moved since binding.
                val layoutPosition = viewHolder.layoutPosition
                for (i in isClicks.indices) {
                    isClicks[i] = false
                }
                isClicks[layoutPosition] = true
                // Redraws every row so the previously selected row returns to normal styling.
                notifyDataSetChanged()
                // The listener runs after the selection is updated and the redraw is requested.
                mOnItemClickListener!!.onItemClick(viewHolder.itemView, layoutPosition)
            }
        }
        viewHolder.itemView.setTag(viewHolder.rlYear)
        viewHolder.itemView.setTag(viewHolder.tvPackageName)
        viewHolder.itemView.setTag(viewHolder.tvDays)
        viewHolder.itemView.setTag(viewHolder.tvPackagePrice)
        viewHolder.itemView.setTag(viewHolder.iv_store_item_bg)
        if (isClicks[position]) {
            viewHolder.rlYear.setBackgroundResource(R.drawable.bg_24cfb9_shape_store)
            viewHolder.tvPackageName.setTextColor(context.resources.getColor(R.color.white))
            viewHolder.tvDays.setTextColor(context.resources.getColor(R.color.white))
            viewHolder.tvPackagePrice.setTextColor(context.resources.getColor(R.color.color_24CFB9))
            viewHolder.iv_store_item_bg.setImageResource(R.mipmap.ic_store_press)
            viewHolder.tv_validity.setTextColor(context.resources.getColor(R.color.white))
        } else {
            viewHolder.rlYear.setBackgroundResource(R.drawable.bg_store_ffffff_shape)
            viewHolder.tvPackageName.setTextColor(context.resources.getColor(R.color.color_ff171c25))
            viewHolder.tvDays.setTextColor(context.resources.getColor(R.color.color_ff6a7993))
            viewHolder.tvPackagePrice.setTextColor(context.resources.getColor(R.color.color_ffff883f))
            viewHolder.iv_store_item_bg.setImageResource(R.mipmap.ic_store_normal)
            viewHolder.tv_validity.setTextColor(context.resources.getColor(R.color.color_ff6a7993))
        }
        // Only products of type "2" show a badge, and only when badge_url is non-empty.
        if (productList[position].type == "2") {
            if (!TextUtils.isEmpty(productList[position].badge_url)) {
                viewHolder.image1.loadDefaultImage(productList[position].badge_url)
            }
        }
        if (productList.isNotEmpty() && skuDetails_NO.isNotEmpty()) {
            viewHolder.tvPackageName.text = productList[position].title
            viewHolder.tvPackagePrice.text = skuDetails_NO[position].price
            // Units "1", "2" and "3" all format tv_validity with period. Any other unit leaves
            // that text as it was.
            when (productList[position].unit.toString()) {
                "1" -> viewHolder.tv_validity.text = String.format(context.resources.getString(R.string.tv_validity), productList[position].period)
                "2" -> viewHolder.tv_validity.text = String.format(context.resources.getString(R.string.tv_validity), productList[position].period)
                "3" -> viewHolder.tv_validity.text = String.format(context.resources.getString(R.string.tv_validity), productList[position].period)
            }
            viewHolder.tvDays.text = productList[position].unit_price_desc
        }
    }

    /**
     * Only complete pairs become rows. For example, 4 products and 3 SKUs give 3 rows.
     */
    override fun getItemCount(): Int {
        return minOf(productList.size, skuDetails_NO.size)
    }
}
