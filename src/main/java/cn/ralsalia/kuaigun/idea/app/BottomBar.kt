package cn.ralsalia.kuaigun.idea.app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

//首页底部导航栏
class BottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val tabs = ArrayList<BottomBarTab>()
    private var listener: OnTabSelectedListener? = null
    private var currentPosition = 0

    init {
        orientation = HORIZONTAL
    }

    fun addItem(tab: BottomBarTab): BottomBar {
        val position = tabs.size
        tab.setOnClickListener {
            if (position == currentPosition) {
                listener?.onTabReselected(position)
            } else {
                val prePosition = currentPosition
                currentPosition = position
                tabs[prePosition].isSelected = false
                tab.isSelected = true
                listener?.onTabSelected(position, prePosition)
                listener?.onTabUnselected(prePosition)
            }
        }
        tab.isSelected = position == currentPosition
        tabs.add(tab)
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        return this
    }

    fun setCurrentItem(index: Int) {
        tabs[index].performClick()
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, prePosition: Int)

        fun onTabUnselected(position: Int)

        fun onTabReselected(position: Int)
    }
}
