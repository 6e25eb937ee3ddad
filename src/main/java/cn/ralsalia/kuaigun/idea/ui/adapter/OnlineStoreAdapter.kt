/*
 * Shows billing SkuDetails as a list of rows in which only the most recently tapped row is
 * highlighted. setData replaces the list and rebuilds the isClicks flags, one per item, all false.
 * onBindViewHolder reads those flags by position to pick each row's background. Its click handler
 * clears every flag, marks the tapped layout position, redraws the whole list and then calls the
 * registered listener. setData has to run before any bind so that isClicks and mData have the same
 * length and index lookups stay in range.
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.ralsalia.kuaigun.idea.R

import com.android.billingclient.api.SkuDetails

class OnlineStoreAdapter(private val context: Context) : RecyclerView.Adapter<OnlineStoreAdapter.ViewHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Selection flags kept index-aligned with mData; after a click exactly one entry is true.
     */
    private val isClicks = mutableListOf<Boolean>()
    private var mData: List<SkuDetails> = ArrayList()

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
    /**
     * Example: a list of three SKUs leaves isClicks as [false, false, false], so no row starts
     * highlighted.
     */
    fun setData (list: List<SkuDetails>){
        isClicks.clear()
        repeat(list.size){
            isClicks.add(false)
        }
        mData = list
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_store_list_online, viewGroup, false)
        return  ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The click handler is attached only if a listener was set before this row was bound.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener {
                val layoutPosition = viewHolder.layoutPosition
                repeat(isClicks.size){
                    isClicks[it] = false
                }
                // Example: tapping row 2 of 3 leaves [false, false, true], and
                // notifyDataSetChanged rebinds every row so the old highlight goes away.
                isClicks[layoutPosition] = true
                notifyDataSetChanged()
                mOnItemClickListener!!.onItemClick(viewHolder.itemView, layoutPosition)
            }
        }
        viewHolder.itemView.setTag(viewHolder.rlYear)
        viewHolder.itemView.setTag(viewHolder.tvPackageName)
        viewHolder.itemView.setTag(viewHolder.tvPackagePrice)
        //点击时
        if (isClicks[position]) {
            // Only the background differs between the selected and unselected cases; both branches
            // set the same text colours.
            viewHolder.rlYear.setBackgroundResource(R.drawable.bg_edfffd_shape_store)
            viewHolder.tvPackageName.setTextColor(context.resources.getColor(R.color.color_ff343434))
            viewHolder.tvPackagePrice.setTextColor(context.resources.getColor(R.color.color_ff24d0ba))
        } else {
            viewHolder.rlYear.setBackgroundResource(R.drawable.bg_store_ffffff_shape)
            viewHolder.tvPackageName.setTextColor(context.resources.getColor(R.color.color_ff343434))
            viewHolder.tvPackagePrice.setTextColor(context.resources.getColor(R.color.color_ff24d0ba))
        }
        // Price and description are copied from the SkuDetails at this adapter position.
        viewHolder.tvPackagePrice.text = mData[position].price
        viewHolder.tvPackageName.text = mData[position].description
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Looks up the row's views once, at inflation, for reuse each time the row is rebound.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var rlYear: RelativeLayout = view.findViewById(R.id.rl_year)
        internal var tvPackageName: TextView = view.findViewById(R.id.tv_package_name)
        internal var tvPackagePrice: TextView = view.findViewById(R.id.tv_package_price)
    }
}
