/*
 * Declares the single entry point that turns a NativeAdContent into a view under a parent.
 */
package app.ad.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.media.render.nativead.model.NativeAdContent

/** 统一 Creator —— 根据 NativeAdContent 创建广告视图 */
interface AdViewCreator {
    fun createView(context: Context, parent: ViewGroup, content: NativeAdContent): View
}
