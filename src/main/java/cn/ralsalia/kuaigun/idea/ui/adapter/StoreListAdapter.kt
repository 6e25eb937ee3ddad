/*
 * Shows ProductsEntity packages in a RecyclerView with single-choice highlighting kept in
 * isClicks, one flag per product. setData swaps in a new list, resets every flag to false and
 * redraws. Binding reads isClicks[position], so setData must have been called for the current list
 * before rows are bound. Tapping a row clears all flags, sets the tapped one, redraws and then
 * calls the registered listener with the row view and its position.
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
import cn.ralsalia.kuaigun.idea.entity.ProductsEntity
import cn.ralsalia.kuaigun.idea.ext.loadDefaultImage

class StoreListAdapter(private val context: Context, private var list: List<ProductsEntity>) :
    RecyclerView.Adapter<StoreListAdapter.ViewHolder>() {
    /**
     * Selection flags parallel to list; after any tap exactly one entry is true.
     */
    private val isClicks: MutableList<Boolean> = mutableListOf()


    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<ProductsEntity>) {
        this.list = list
        isClicks.clear()
        // Adds one false per product, e.g. 3 products give [false, false, false], so no row starts
        // highlighted.
        var i = 0
        while (i < this.list.size) {
            i++
            isClicks.add(false)
        }
        notifyDataSetChanged()
    }
    

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_store_list, viewGroup, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The click handler is attached only if a listener was registered before this row was
        // bound.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener {
                // layoutPosition is read when tapped, not captured at bind time, so the index
                // matches the row's current place in the layout.
                val pos = viewHolder.layoutPosition
                for (i in isClicks.indices) {
                    isClicks[i] = false
                }
                isClicks[pos] = true
                notifyDataSetChanged()
                mOnItemClickListener!!.onItemClick(viewHolder.itemView, pos)
            }
        }
        viewHolder.itemView.setTag(viewHolder.rlYear)
        viewHolder.itemView.setTag(viewHolder.tvPackageName)
        viewHolder.itemView.setTag(viewHolder.tvDays)
        viewHolder.itemView.setTag(viewHolder.tvPackagePrice)
        viewHolder.itemView.setTag(viewHolder.iv_store_item_bg)
        // Both branches set the same views, so a recycled row always gets the style of its new
        // position.
        if (isClicks[position]) {
            viewHolder.rlYear.setBackgroundResource(R.drawable.bg_24cfb9_shape_store)
            viewHolder.tvPackageName.setTextColor(context.resources.getColor(R.color.white))
            viewHolder.tvDays.setTextColor(context.resources.getColor(R.color.white))
            viewHolder.tvPackagePrice.setTextColor(context.resources.getColor(R.color.color_24CFB9))
            viewHolder.iv_store_item_bg.setImageResource(R.mipmap.ic_store_press)
        } else {
            viewHolder.rlYear.setBackgroundResource(R.drawable.bg_store_ffffff_shape)
            viewHolder.tvPackageName.setTextColor(context.resources.getColor(R.color.color_ff171c25))
            viewHolder.tvDays.setTextColor(context.resources.getColor(R.color.color_ff6a7993))
            viewHolder.tvPackagePrice.setTextColor(context.resources.getColor(R.color.color_ffff883f))
            viewHolder.iv_store_item_bg.setImageResource(R.mipmap.ic_store_normal)
        }

        if (list[position].type.equals("2")) {
            if (!TextUtils.isEmpty(list[position].badge_url)) {
                viewHolder.image1.loadDefaultImage(list[position].badge_url)
            }
        }

        viewHolder.tvPackageName.text = list[position].title
        // The price is placed into the R.string.price format string.
        viewHolder.tvPackagePrice.text = String.format(context.resources.getString(R.string.price), list[position].price)
        // The day count is wrapped in full-width parentheses with a day suffix, e.g. 30 gives
        // （30天）.
        viewHolder.tvDays.text = "（" + list[position].days + "天）"
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Nested, not inner, because it needs nothing from the adapter; the child views are found once
     * when the row is created.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var rlYear: RelativeLayout = view.findViewById(R.id.rl_year)
        internal var tvPackageName: TextView = view.findViewById(R.id.tv_package_name)
        internal var tvPackagePrice: TextView = view.findViewById(R.id.tv_package_price)
        internal var tvDays: TextView = view.findViewById(R.id.tv_days)
        internal var image1: ImageView = view.findViewById(R.id.image1)
        internal var iv_store_item_bg: ImageView = view.findViewById(R.id.iv_store_item_bg)

    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }
}
