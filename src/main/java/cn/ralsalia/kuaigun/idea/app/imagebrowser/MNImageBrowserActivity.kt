package cn.ralsalia.kuaigun.idea.app.imagebrowser

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.imagebrowser.model.ImageBrowserConfig
import kotlin.math.abs

/**
 * 大图浏览页: 左右滑动切图, 点击或下拉关闭
 */
class MNImageBrowserActivity : Activity() {
    /**
     * Read once when the activity is created. Later replacement of MNImageBrowser.current does not
     * change this reference.
     */
    private val config = MNImageBrowser.current
    private lateinit var indicator: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, otherwise the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (config.fullScreenMode) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_mn_image_browser)
        indicator = findViewById(R.id.mn_indicator)!!
        indicator.visibility = if (config.indicatorHide) View.GONE else View.VISIBLE
        config.customShadeView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            findViewById<FrameLayout>(R.id.mn_shade_container)!!.addView(it)
        }
        val pager = findViewById<ViewPager>(R.id.mn_viewpager)!!
        pager.setPageTransformer(true, ZoomOutSlideTransformer())
        pager.adapter = ImagesAdapter()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showIndicator(position)
                config.onPageChangeListener?.onPageSelected(position)
            }
        })
        pager.currentItem = config.currentPosition
        // The page listener may not fire for the initial position, so the indicator is drawn here
        // directly.
        showIndicator(config.currentPosition)
    }

    //圆点指示: 当前页实心
    private fun showIndicator(position: Int) {
        // Example: with 3 images at position 1 this shows "○ ● ○". An empty list gives empty text.
        indicator.text = config.imageList.indices.joinToString(" ") { if (it == position) "●" else "○" }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the configured exit animation replaces the default one.
        overridePendingTransition(0, config.activityExitAnime)
    }

    //关闭后不再持有本次的视图和监听
    override fun onDestroy() {
        super.onDestroy()
        // Only on a real close. A recreation for a configuration change keeps the config for the
        // new instance.
        if (isFinishing) MNImageBrowser.current = ImageBrowserConfig()
    }

    private inner class ImagesAdapter : PagerAdapter() {
        override fun getCount() = config.imageList.size

        /**
         * Each page object is the FrameLayout returned by instantiateItem, so identity is enough.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = FrameLayout(container.context)
            val image = ImageView(container.context)
            // -1 is MATCH_PARENT in both directions.
            page.addView(image, FrameLayout.LayoutParams(-1, -1))
            // Layout id 0 means no custom progress view, and the engine then gets null.
            val progress = if (config.customProgressViewLayoutID != 0)
                LayoutInflater.from(container.context).inflate(config.customProgressViewLayoutID, page, false).also { page.addView(it) }
            else null
            // With no engine set, the image stays empty and any progress view stays shown.
            config.imageEngine?.loadImage(container.context, config.imageList[position], image, progress)
            closeOnTapOrPullDown(image)
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    //轻点关闭; 打开下拉手势时, 下拉超过四分之一屏高也关闭, 否则弹回
    @SuppressLint("ClickableViewAccessibility")
    private fun closeOnTapOrPullDown(view: View) {
        var downY = 0f
        view.setOnTouchListener { v, e ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> downY = e.rawY
                MotionEvent.ACTION_MOVE -> if (config.openPullDownGestureEffect && e.rawY > downY) v.translationY = e.rawY - downY
                MotionEvent.ACTION_UP -> {
                    val dy = e.rawY - downY
                    // Movement under 10 pixels counts as a tap. Example: for a 2000-pixel-high
                    // view, a pull of more than 500 closes. An upward drag only closes when it
                    // stays tap-sized.
                    if (abs(dy) < 10 || (config.openPullDownGestureEffect && dy > v.height / 4)) finish() else v.translationY = 0f
                }
            }
            // Consuming ACTION_DOWN is what keeps the later MOVE and UP events coming to this
            // listener.
            true
        }
    }

    //缩小并淡出的翻页效果
    private class ZoomOutSlideTransformer : ViewPager.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Pages fully off screen keep whatever scale and alpha they last had.
            if (position < -1 || position > 1) return
            // Scale is 1 at the centre and stops at 0.85 once the offset reaches 0.15. Example:
            // position 0.1 gives 0.9.
            val scale = maxOf(0.85f, 1 - abs(position))
            page.scaleX = scale
            page.scaleY = scale
            // Maps scale 0.85 to 1 onto alpha 0.5 to 1. Example: scale 0.9 gives about 0.67.
            page.alpha = 0.5f + (scale - 0.85f) / 0.15f * 0.5f
        }
    }
}
