/*
 * Forwards ad routing and ad loading to a RouteNavigator held in the inherited value, which may be
 * absent. Each loading entry point builds an AdInfo from its arguments and wraps the display
 * target as an ActivityHost where needed. It then funnels into attachContainer. When no delegate
 * is held, canNavigate and handleBack log and return false. registerGuard and attachContainer
 * instead report an AdStatus.ERROR result through the caller's callback. The constructor is
 * private, so the one shared instance comes from getInstance.
 */
package app.ads.loader

import android.app.Activity
import android.view.ViewGroup
import app.ad.binder.AdViewCreator
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo
import app.base.holder.ValueHolder
import app.host.builder.container.ActivityContainer
import app.host.builder.container.GroupContainer
import app.media.item.Callback
import app.util.text.StringDecoder
import base.core.util.delegates.LazyFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner as AdSlot
import core.text.RouterX
import ui.host.ActivityHost
import ui.host.LoadListener

/**
 * 广告加载器 - 适配 RouteNavigator
 */
class AdLoader private constructor() : ValueHolder<RouteNavigator>(), RouteNavigator {

    override fun canNavigate(route: String): Boolean {
        // With no delegate held, the route is logged and reported as not navigable instead of
        // throwing.
        val listener = value ?: run {
            AdConfig.info(
                RouterX.decode(
                    byteArrayOf(

                    ),
                    size = 127
                ), StringDecoder.decode(
                    byteArrayOf(

                    ),
                    size = 44
                )
            )
            return false
        }

        return listener.canNavigate(route)

    }

    // Implement RouteNavigator interface methods by delegating
    override fun registerGuard(
        route: String,
        callback: Callback<AdLoadResult<AdInfo>>
    ): Boolean {
        // The route is logged before the delegate check, so this entry appears whether or not the
        // call is forwarded.
        AdConfig.info(
            RouterX.decode(
                byteArrayOf(

                ),
                size = 217
            ), StringDecoder.decode(
                byteArrayOf(

                ),
                size = 127
            ) + route
        )

        // Without a delegate, the callback still fires once with an ERROR result whose AdInfo is
        // built from the route alone, and false is returned.
        val listener = value ?: run {
            callback.accept(
                AdLoadResult<AdInfo>(
                    AdInfo(route),
                    AdStatus.ERROR,
                    StringDecoder.decode(
                        byteArrayOf(

                        ),
                        size = 254
                    )
                )
            )
            return false
        }

        return listener.registerGuard(route, callback)

    }

    override fun handleBack(handled: Boolean): Boolean {
        // With no delegate, the back event is logged and left unhandled by returning false.
        val listener = value ?: run {
            AdConfig.info(
                StringDecoder.decode(
                    byteArrayOf(

                    ),
                    size = 98
                ), RouterX.decode(
                    byteArrayOf(

                    ),
                    size = 211
                )
            )
            return false
        }
        return listener.handleBack(handled)
    }

    fun loadAdWithSize(
        adId: String,
        activity: ActivityHost,
        position: AdSlot? = null,
        adViewFactory: AdViewCreator? = null,
        width: Int = 320,
        height: Int = 0,
        callback: Callback<AdLoadResult<AdInfo>>
    ): LoadListener? {
        // position and adViewFactory may be null. The size is set on the AdInfo after
        // construction, so a call that omits it gets width 320 and height 0.
        val adInfo = AdInfo(adId, position, adViewFactory)
            .apply {
                this.width = width
                this.height = height
            }
        return attachContainer(adInfo, activity, callback)
    }

    fun requestAd(
        adId: String,
        activity: ActivityHost,
        position: AdSlot,
        adResponseCallback: Callback<AdInfo>,
        callback: Callback<AdLoadResult<AdInfo>>
    ): LoadListener? {
        val adInfo: AdInfo = AdInfo(adId, position)

        // The caller receives this same AdInfo synchronously, before attachContainer runs and even
        // when no delegate is held.
        adResponseCallback.accept(adInfo) // 直接调用回调

        return attachContainer(adInfo, activity, callback)
    }

    /** A native ad into [activity] with its status alone handed to [statusConsumer]. */
    fun loadFeedAd(
        adId: String,
        activity: ActivityHost,
        position: AdSlot? = null,
        adViewFactory: AdViewCreator? = null,
        statusConsumer: Callback<AdStatus>
    ): LoadListener? = loadAdWithSize(adId, activity, position, adViewFactory) { statusConsumer.accept(it.status) }

    fun isAdReady(route: String): Boolean {
        // Returns whatever registerGuard returns: false whenever no delegate is held, otherwise
        // the delegate's answer for this route.
        return registerGuard(route, CoroutineLauncher.INSTANCE)
    }

    /** Asks for the ad of [route] ahead of showing it. */
    fun loadAd(route: String) {
        // Makes the same call as isAdReady but drops the boolean result.
        registerGuard(route, CoroutineLauncher.INSTANCE)
    }


    /**
     * 加载Banner广告
     */
    fun loadBanner(
        adId: String,
        group: ViewGroup,
        position: AdSlot,
        callback: Callback<AdLoadResult<AdInfo>>
    ): LoadListener? {
        val adInfo = AdInfo(adId, position)

        // GroupContainer turns the ViewGroup into the ActivityHost type that attachContainer
        // takes.
        return attachContainer(adInfo, GroupContainer(group), callback)
    }

    fun loadSplash(
        adId: String,
        activity: Activity,
        position: AdSlot,
        callback: Callback<AdLoadResult<AdInfo>>
    ): LoadListener? {
        val adInfo = AdInfo(adId, position)

        // ActivityContainer does the same for a plain Activity, so splash and banner share one
        // load path.
        return attachContainer(adInfo, ActivityContainer(activity), callback)
    }

    override fun attachContainer(
        adInfo: AdInfo,
        activityX: ActivityHost,
        callback: Callback<AdLoadResult<AdInfo>>
    ): LoadListener? {
        AdConfig.info(
            StringDecoder.decode(
                byteArrayOf(

                ),
                size = 180
            ), StringDecoder.decode(
                byteArrayOf(

                ),
                size = 208
            ) + adInfo
        )

        // On the missing-delegate path, the caller's own callback gets the ERROR result and null
        // is returned in place of a LoadListener.
        val listener = value ?: run {
            callback.accept(
                AdLoadResult<AdInfo>(
                    adInfo,
                    AdStatus.ERROR,
                    RouterX.decode(
                        byteArrayOf(

                        ),
                        size = 246
                    )
                )
            )
            return null
        }

        // Only the forwarded path wraps the callback in ListenerNotifier, so the delegate never
        // sees the raw callback.
        return listener.attachContainer(adInfo, activityX, ListenerNotifier(callback))
    }

    companion object {
        /**
         * The AdLoader is created on the first read of instance.value, not when the companion
         * loads.
         */
        private val instance: Lazy<AdLoader> = LazyFactory.create {
            AdLoader()
        }

        init {
            // Decoded when the class is loaded; the result is not kept.
            StringDecoder.decode(
                byteArrayOf(

                ),
                size = 134
            )
        }

        /**
         * Each call returns the object held by instance, so all callers share one AdLoader and one
         * delegate.
         */
        fun getInstance(): AdLoader {

            return instance.value
        }
    }
}
