package app.common.kit.ext

import android.widget.ImageView
import app.common.AdStatusChecker

/** Loads [url] into this view, circle-cropped when [circle], showing [placeHolder] meanwhile. */
fun ImageView.loadImage(url: String?, circle: Boolean, placeHolder: Int = 0) {
    AdStatusChecker.loadImage(this, url, circle, null, 0, 0, 0, 0, placeHolder, 0, 0f, 0)
}
