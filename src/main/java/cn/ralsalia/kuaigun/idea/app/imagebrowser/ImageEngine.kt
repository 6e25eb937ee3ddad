package cn.ralsalia.kuaigun.idea.app.imagebrowser

import android.content.Context
import android.view.View
import android.widget.ImageView

/**
 * 大图浏览的图片加载方式
 */
interface ImageEngine {
    //加载完成(成功或失败)后把 progressView 隐藏
    fun loadImage(context: Context, url: String, imageView: ImageView, progressView: View?)
}
