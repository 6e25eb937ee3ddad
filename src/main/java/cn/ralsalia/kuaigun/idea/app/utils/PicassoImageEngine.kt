package cn.ralsalia.kuaigun.idea.app.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.ralsalia.kuaigun.idea.app.imagebrowser.ImageEngine
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * 用 Picasso 给大图浏览加载图片
 */
class PicassoImageEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView, progressView: View?) {
        picasso(context).load(url).into(imageView, object : Callback {
            override fun onSuccess() {
                progressView?.visibility = View.GONE
            }

            override fun onError(e: Exception) {
                progressView?.visibility = View.GONE
            }
        })
    }

    companion object {
        private var picasso: Picasso? = null

        @Synchronized
        private fun picasso(context: Context) = picasso ?: Picasso.Builder(context.applicationContext).build().also { picasso = it }
    }
}
