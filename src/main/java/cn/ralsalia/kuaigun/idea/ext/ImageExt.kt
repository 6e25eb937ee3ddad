package cn.ralsalia.kuaigun.idea.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadDefaultImage(url: String?) {
    Glide.with(this).load(url).dontAnimate().into(this)
}

@JvmName("loadDefaultImageInto")
fun loadDefaultImage(iv: ImageView, url: String?) = iv.loadDefaultImage(url)
