package com.media.image.loader

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Image requests for a view: hands on to Glide's request manager for [view]. */
object AdStatusChecker {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
