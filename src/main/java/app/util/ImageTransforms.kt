package app.util

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Rounded corners of [radiusDp] dp, for the image loader's requests. */
fun RequestManager.createTransform(radiusDp: Int): Transformation<Bitmap> =
    RoundedCorners((radiusDp * Resources.getSystem().displayMetrics.density).toInt())
