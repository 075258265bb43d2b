package com.app.main.base.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads.loader.AdLoader
import app.media.item.Callback

/** Loads the banner ad [adId] into [container] for [owner]'s lifetime; [callback] runs when the load ends. */
object BannerAdLoader {
    fun load(adId: String, container: ViewGroup, owner: LifecycleOwner, callback: () -> Unit) {
        AdLoader.getInstance().loadBanner(adId, container, owner, Callback { callback() })
    }
}
