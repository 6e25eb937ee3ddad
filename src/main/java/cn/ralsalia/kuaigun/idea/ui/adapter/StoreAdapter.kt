/*
 * Shows store packages in a RecyclerView, pairing a billing SkuDetails (for the price) with the
 * ProductV2Entity at the same index (for title, badge, validity and per-unit text). addStoreList
 * replaces both lists together and redraws. The row count is the shorter list's size, so extra
 * entries in either list are never shown. The row whose index equals selectPosition gets the
 * highlighted style and all others the normal style. A tap redraws every row, then reports the
 * row's position to the registered OnItemClickListener; the adapter never changes selectPosition
 * itself.
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import cn.ralsalia.kuaigun.idea.AppContext
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.entity.ProductV2Entity
import cn.ralsalia.kuaigun.idea.ext.loadDefaultImage
import com.android.billingclient.api.SkuDetails

class StoreAdapter : RecyclerView.Adapter<StoreAdapter.StoreViewHolder>() {

    /**
     * Index of the highlighted row, read only while binding; after changing it from outside, the
     * rows must be rebound for the new highlight to show.
     */
    var selectPosition: Int = 0
    var positionLiveData = MutableLiveData<Int>()

    /**
     * Parallel lists: row n takes its price from items[n] and everything else from desItems[n].
     */
    private val items: MutableList<SkuDetails> = mutableListOf()
    private val desItems: MutableList<ProductV2Entity> = mutableListOf()

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_store_list, parent, false)
                return StoreViewHolder(view)
            }

    @SuppressLint("NotifyDataSetChanged")
    fun addStoreList(googleList: MutableList<SkuDetails>, desList: MutableList<ProductV2Entity>) {
        items.clear()
        items.addAll(googleList)
        desItems.clear()
        desItems.addAll(desList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Taking the smaller size keeps every bound index valid in both lists; e.g. 4 SKUs and 3
        // products give 3 rows.
        return minOf(items.size, desItems.size)
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        // Every styled view is set in both branches, so a recycled row never keeps the colors of
        // its previous position.
        if (selectPosition == position) {
            holder.rlYear.setBackgroundResource(R.drawable.bg_24cfb9_shape_store)
            holder.tvPackageName.setTextColor(AppContext.resources.getColor(R.color.white))
            holder.tvDays.setTextColor(AppContext.resources.getColor(R.color.white))
            holder.tvPackagePrice.setTextColor(AppContext.resources.getColor(R.color.color_24CFB9))
            holder.iv_store_item_bg.setImageResource(R.mipmap.ic_store_press)
            holder.tv_validity.setTextColor(AppContext.resources.getColor(R.color.white))
        } else {
            holder.rlYear.setBackgroundResource(R.drawable.bg_store_ffffff_shape)
            holder.tvPackageName.setTextColor(AppContext.resources.getColor(R.color.color_ff171c25))
            holder.tvDays.setTextColor(AppContext.resources.getColor(R.color.color_ff6a7993))
            holder.tvPackagePrice.setTextColor(AppContext.resources.getColor(R.color.color_ffff883f))
            holder.iv_store_item_bg.setImageResource(R.mipmap.ic_store_normal)
            holder.tv_validity.setTextColor(AppContext.resources.getColor(R.color.color_ff6a7993))
        }

        if (desItems[position].type.equals("2")) {
            if (!TextUtils.isEmpty(desItems[position].badge_url)) {
                holder.image1.loadDefaultImage(desItems[position].badge_url)
            }
        }

        //根据位置而不是其值设置View
        if (desItems.isNotEmpty() && items.isNotEmpty()) {
            holder.tvPackageName.text = desItems[position].title

            holder.tvPackagePrice.text = items[position].price

            // Units "1", "2" and "3" all fill the same validity string with the period; no
            // validity text is set for other units.
            when (desItems[position].unit) {
                "1" -> {
                    holder.tv_validity.text = String.format(
                        AppContext.resources.getString(R.string.tv_validity),
                        desItems[position].period
                    )
                }
                "2" -> {
                    holder.tv_validity.text = String.format(
                        AppContext.resources.getString(R.string.tv_validity),
                        desItems[position].period
                    )
                }
                "3" -> {
                    holder.tv_validity.text = String.format(
                        AppContext.resources.getString(R.string.tv_validity),
                        desItems[position].period
                    )
                }
            }
            holder.tvDays.text = desItems[position].unit_price_desc
        }
    }

    /**
     * Declared inner so the click handler can reach the adapter's notifyDataSetChanged and its
     * listener; child views are looked up once when the row is created.
     */
    inner class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal lateinit var rlYear: RelativeLayout
        internal lateinit var tvPackageName: TextView
        internal lateinit var tvPackagePrice: TextView
        internal lateinit var tvDays: TextView
        internal lateinit var image1: ImageView
        internal lateinit var iv_store_item_bg: ImageView

        //有效期，如：有效期1年
        internal lateinit var tv_validity: TextView

        init {
            rlYear = itemView.findViewById(R.id.rl_year)
            tvPackageName = itemView.findViewById(R.id.tv_package_name)
            tvPackagePrice = itemView.findViewById(R.id.tv_package_price)
            tvDays = itemView.findViewById(R.id.tv_days)
            image1 = itemView.findViewById(R.id.image1)
            iv_store_item_bg = itemView.findViewById(R.id.iv_store_item_bg)
            tv_validity = itemView.findViewById(R.id.tv_validity)

            itemView.setOnClickListener {
                // Read at click time, so it reflects the row's current place; it is
                // RecyclerView.NO_POSITION if the row has left the data, and is passed on as is.
                val position = absoluteAdapterPosition
                // Rows are rebound on a later layout pass, so a selectPosition set by the listener
                // during the callback below still shows.
                notifyDataSetChanged()
                onItemClickListener?.onItemClick(position)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
