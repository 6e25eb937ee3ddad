package cn.ralsalia.kuaigun.idea.app

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import cn.ralsalia.kuaigun.idea.R

import com.bumptech.glide.Glide

//底部导航的一项: 图标(或服务端下发的图标地址)、标题, 选中时标题用 r/g/b 颜色
class BottomBarTab(
    context: Context, @DrawableRes icon: Int, title: String, iconUrl: String, r: Int, g: Int, b: Int
) : LinearLayout(context) {

    private val ivIcon = ImageView(context)
    private val tvTitle = TextView(context)
    private val selectedColor =
        if (r == 0 && g == 0 && b == 0) ContextCompat.getColor(context, R.color.color_24CFB9) else Color.rgb(r, g, b)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        ivIcon.setImageResource(icon)
        if (iconUrl.isNotEmpty()) Glide.with(context).load(iconUrl).into(ivIcon)
        tvTitle.text = title
        val size = (24 * resources.displayMetrics.density).toInt()
        addView(ivIcon, LayoutParams(size, size))
        addView(tvTitle)
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        tvTitle.setTextColor(if (selected) selectedColor else Color.GRAY)
        ivIcon.alpha = if (selected) 1f else 0.5f
    }
}
