/*
 * Holds one native ad's texts, media view and optional bitmap, plus mutable hooks and sizes that
 * are set after construction.
 */
package app.ad.media.render.nativead.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.media.item.AttachCallback

/** 原生广告统一的数据结构 **/
data class NativeAdContent(
    val type: Int,
    val title: String,
    val body: String,
    val mediaView: View,
    val adFormat: Int,
    val keywords: List<String>?,
    val callToAction: String,
    val iconUrl: String,
    val image: Bitmap? = null,
) {
    /**
     * NativeAdBinder calls this with the parent and the filled clickable views once the parent is
     * attached.
     */
    var attachCallback: AttachCallback<ViewGroup, List<View>>? = null
    var imageWidth: Int = 0
    var imageHeight: Int = 0
    var clickListener: View.OnClickListener? = null
}
