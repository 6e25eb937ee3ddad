/*
 * Lists feedback types with single selection. Tapping a row makes it the only selected one and
 * redraws the list so only that row shows the check image. The tapped position is then passed to
 * the listener. Selection lives in isClicks, one flag per row, and setData must size it before any
 * row is bound. The click handler is attached only if a listener was set before the row was bound.
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.entity.FankuiTypeEntity

import java.util.Collections

class FankuiTypeListAdapter(private val context: Context, private val list: List<FankuiTypeEntity>) :
    RecyclerView.Adapter<FankuiTypeListAdapter.ViewHolder>() {
    private var mOnItemClickListener: FankuiTypeListAdapter.OnItemClickListener? = null
    /**
     * Runs parallel to list by index; true marks the selected row.
     */
    private val isClicks = ArrayList<Boolean>()
    fun setOnItemClickListener(mOnItemClickListener: FankuiTypeListAdapter.OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    /**
     * Only resets the flags to false, one per entry; rows still come from the constructor's list.
     * Example: a 3-entry list gives [false, false, false].
     */
    fun setData(list: List<FankuiTypeEntity>) {
        isClicks.clear()
        for (i in list.indices) {
            isClicks.add(false)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        //绑定视图
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_fankui_type_list, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        //点击事件
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener { view ->
                val pos = viewHolder.layoutPosition
                // Clearing every flag first keeps at most one row selected. notifyDataSetChanged
                // then rebinds all rows so the old check image goes away.
                Collections.fill(isClicks, false)
                isClicks[pos] = true
                notifyDataSetChanged()
                mOnItemClickListener!!.onItemClick(viewHolder.itemView, pos)
            }
        }
        viewHolder.itemView.setTag(viewHolder.yichangaction)

        if (isClicks[position]) {
            viewHolder.yichangImage.setVisibility(View.VISIBLE)
            viewHolder.yichangImage.setBackgroundResource(R.mipmap.bselect)
        } else {
            viewHolder.yichangImage.setVisibility(View.GONE)
        }

        viewHolder.tvFankuiTitle.text=list[position].name
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(view: View)// 绑定控件
        : RecyclerView.ViewHolder(view) {
        var yichangaction: RelativeLayout = view.findViewById(R.id.yichangaction)
        var yichangImage: ImageView = view.findViewById(R.id.yichangImage)
        var tvFankuiTitle: TextView = view.findViewById(R.id.tv_fankui_title)


    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
