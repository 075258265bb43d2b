package com.app.image.glide

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** The app's Glide entry (what Glide's annotation processor writes for the app module): Glide's requests. */
object GlideApp {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}

/** Glide's dontAnimate(): a GIF is shown as its first frame. */
fun <T> RequestBuilder<T>.oOO00o0O(): RequestBuilder<T> = dontAnimate()
