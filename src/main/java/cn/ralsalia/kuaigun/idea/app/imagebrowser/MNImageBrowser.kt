package cn.ralsalia.kuaigun.idea.app.imagebrowser

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.View
import cn.ralsalia.kuaigun.idea.app.imagebrowser.model.ImageBrowserConfig

/**
 * 大图浏览: 链式设置后 show() 打开 MNImageBrowserActivity
 */
class MNImageBrowser private constructor(private val context: Context) {
    private val config = ImageBrowserConfig()

    fun interface OnPageChangeListener {
        fun onPageSelected(position: Int)
    }

    fun setTransformType(type: ImageBrowserConfig.TransformType) = apply { config.transformType = type }
    fun setIndicatorType(type: ImageBrowserConfig.IndicatorType) = apply { config.indicatorType = type }
    fun setIndicatorHide(hide: Boolean) = apply { config.indicatorHide = hide }
    fun setCustomShadeView(view: View) = apply { config.customShadeView = view }
    fun setCustomProgressViewLayoutID(layoutId: Int) = apply { config.customProgressViewLayoutID = layoutId }
    fun setCurrentPosition(position: Int) = apply { config.currentPosition = position }
    fun setImageEngine(engine: ImageEngine) = apply { config.imageEngine = engine }
    fun setImageList(list: ArrayList<String>) = apply { config.imageList = list }
    fun setScreenOrientationType(type: ImageBrowserConfig.ScreenOrientationType) = apply { config.screenOrientationType = type }
    fun setOnPageChangeListener(listener: OnPageChangeListener) = apply { config.onPageChangeListener = listener }
    fun setFullScreenMode(fullScreen: Boolean) = apply { config.fullScreenMode = fullScreen }
    fun setActivityOpenAnime(anim: Int) = apply { config.activityOpenAnime = anim }
    fun setActivityExitAnime(anim: Int) = apply { config.activityExitAnime = anim }
    fun setOpenPullDownGestureEffect(open: Boolean) = apply { config.openPullDownGestureEffect = open }

    fun show(view: View) {
        if (config.imageList.isEmpty()) return
        current = config
        val intent = Intent(context, MNImageBrowserActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, ActivityOptions.makeCustomAnimation(view.context, config.activityOpenAnime, 0).toBundle())
    }

    companion object {
        //正在浏览的设置, 浏览页读取
        internal var current = ImageBrowserConfig()

        fun with(context: Context) = MNImageBrowser(context)

        fun getImageList(): List<String> = current.imageList
    }
}
