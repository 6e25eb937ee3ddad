package cn.ralsalia.kuaigun.idea.app.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 的标题栏: 点标题切页, 当前页标题加粗
 */
class ViewPagerIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun setViewPager(pager: ViewPager, titles: List<String>) {
        removeAllViews()
        titles.forEachIndexed { i, title ->
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setOnClickListener { pager.currentItem = i }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
