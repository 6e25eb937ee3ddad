package cn.ralsalia.kuaigun.idea.app.imagebrowser.model

import android.view.View
import cn.ralsalia.kuaigun.idea.app.imagebrowser.ImageEngine
import cn.ralsalia.kuaigun.idea.app.imagebrowser.MNImageBrowser

/**
 * 大图浏览的设置
 */
class ImageBrowserConfig {
    var imageList: ArrayList<String> = ArrayList()
    var currentPosition = 0
    var transformType = TransformType.Transform_ZoomOutSlide
    var indicatorType = IndicatorType.Indicator_Circle
    var indicatorHide = false
    var customShadeView: View? = null
    var customProgressViewLayoutID = 0
    var imageEngine: ImageEngine? = null
    var screenOrientationType = ScreenOrientationType.Screenorientation_Default
    var onPageChangeListener: MNImageBrowser.OnPageChangeListener? = null
    var fullScreenMode = false
    var activityOpenAnime = 0
    var activityExitAnime = 0
    var openPullDownGestureEffect = false

    enum class TransformType { Transform_ZoomOutSlide }

    enum class IndicatorType { Indicator_Circle }

    enum class ScreenOrientationType { Screenorientation_Default }
}
