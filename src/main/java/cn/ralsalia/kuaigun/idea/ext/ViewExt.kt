package cn.ralsalia.kuaigun.idea.ext

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.init(lm: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>): RecyclerView {
    layoutManager = lm
    this.adapter = adapter
    return this
}
