/*
 * Base RecyclerView adapter where every row uses one data-binding layout and subclasses only fill
 * it in. onCreateViewHolder inflates the layout from getLayoutId into a DataBoundViewHolder,
 * onBindViewHolder hands that binding and the item at the row's position to initView, and
 * getItemCount reads mData.
 */
package cn.ralsalia.kuaigun.idea.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class DataBoundAdapter<T, V : ViewDataBinding> : RecyclerView.Adapter<DataBoundViewHolder<out V>>() {

    protected val mData = ArrayList<T>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {

        return DataBoundViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), getLayoutId(), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onBindViewHolder(holder: DataBoundViewHolder<out V>, position: Int) {
        initView(holder.binding, mData[position])
        // Applies the bindings right away rather than on the next frame, so the row shows the new
        // item when it is drawn.
        holder.binding.executePendingBindings()
    }

    abstract fun initView(binding: V, item: T)

    /**
     * Replaces the whole list rather than appending, then refreshes every row.
     */
    fun addAll(list: List<T>) {
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    fun getData(): List<T> {
        return mData
    }
}
