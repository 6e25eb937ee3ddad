package cn.ralsalia.kuaigun.idea.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import cn.ralsalia.kuaigun.idea.R

/**
 * 已选图片的网格(位图)
 */
class GridAdapter(private val context: Context, private val bitmaps: MutableList<Bitmap>) : BaseAdapter() {

    override fun getCount() = bitmaps.size

    override fun getItem(position: Int) = bitmaps[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_feedback_gridview, parent, false)
        view.findViewById<ImageView>(R.id.gridImageview).setImageBitmap(bitmaps[position])
        return view
    }
}
