package cn.kandroidzpz.ppctsfun

import app.settings.model.SlotConfig
import app.route.fragment.FragmentRouter
import app.core.callback.Action
import com.tz.gg.pipe.AdsException
import app.ads.core.feature.limit.AdTarget
import ad.manager.loader.AdQueueManager
import ad.splash.AdDialogFragment
import ad.splash.AdSplashHelper
import ad.timeout.PreloadAd
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.FrameLayout
import app.ad.AdProvider
import app.ad.core.manager.loader.cache.AdLoadTask
import app.ad.loading.dialog.AdLoadingDialog
import app.ad.state.model.AdInfo
import app.ad.state.model.AdItemList
import app.ad.state.model.AdKey
import app.ads.core.item.Predicate
import ad.cache.nativead.NativeAdItem
import app.ads.config.runtime.preload.cache.AdCache
import app.ads.loader.AdLoader
import app.ads.present.SyncScheduler
import app.base.lib.common.util.log.Logger
import kotlinx.coroutines.runBlocking
import app.host.builder.container.ContainerFactory
import com.vimedia.ad.common.ADParam
import app.ads.loader.RouteBuilder
import app.ad.media.render.nativead.model.NativeAdContent
import app.ui.thumb.view.ThumbLayoutHolder
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.walk_run.module_sleep.view.SleepFragment
import oo00oooO.oOOO0OO0.HiddenToken
import android.view.View
import app.analytics.AppProxy
import app.media.item.KeyedValue
import app.ssl.MainActivity
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.apiimpl.ad.AdInitializer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Ads: the display helper, the loading engine and the full-screen ad page, with the stand-in SDKs that load no ads. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private fun idle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private val routes = RouteBuilder.getInstance()

    /** The ad positions as the SDK's config hands them on. */
    private fun positions(vararg names: String) =
        routes.routeStack.update(KeyedValue(0, "", AdItemList(names.map { AdKey(it, it, "") })))

    /** What Android does before the app starts and Robolectric does not: androidx.startup runs the ad initializer
     *  that the manifest names in its InitializationProvider. */
    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val provider = ComponentName(app, "androidx.startup.InitializationProvider")
        val meta = app.packageManager.getProviderInfo(provider, PackageManager.GET_META_DATA).metaData
        assertEquals("androidx.startup", meta.getString(AdInitializer::class.java.name))
        androidx.startup.AppInitializer.getInstance(app).initializeComponent(AdInitializer::class.java)
        return Start.launch() as MainActivity
    }

    @After
    fun reset() {
        routes.routeStack.update(KeyedValue(1, ""))
        routes.predicates.clear()
    }

    @Test
    fun showAdFromMainEndsWithoutAnAdAndClosesItsDialog() {
        val activity = launch()
        // the start-up initializer joined the ad provider once consent was given
        assertTrue(AdLoader.getInstance().value is AdProvider)
        val statuses = mutableListOf<AdStatus>()
        AdSplashHelper.showAd("video", activity.supportFragmentManager) { statuses += it }
        idle()
        // the online config is not reachable, so the helper does not skip: the loading dialog asks for the ad
        assertFalse(AppProxy.isReady())
        assertEquals(AdStatus.ERROR, statuses.last())
        assertTrue(activity.supportFragmentManager.fragments.none { it is AdLoadingDialog })
    }

    @Test
    fun nativeAdInGroupGoesThroughTheQueueAndReportsNoFill() {
        val activity = launch()
        positions("load_msg")
        val statuses = mutableListOf<AdStatus>()
        AdSplashHelper.showInGroup("load_msg", FrameLayout(activity), activity) { statuses += it }
        idle()
        // queued, then the SDK has no ad for the position: an error, ordinal 7 to the callers
        assertEquals(AdStatus.ERROR, statuses.first())
        assertEquals(7, AdStatus.ERROR.ordinal)
        assertTrue(AdQueueManager.instance.queue.queue.isEmpty())
        // a position the config does not name is an error at once
        val unknown = mutableListOf<AdStatus>()
        AdSplashHelper.showInGroup("nope", FrameLayout(activity), activity) { unknown += it }
        assertEquals(listOf(AdStatus.ERROR), unknown)
    }

    @Test
    fun aCachedAdIsReusedWithoutAskingTheSdk() {
        val activity = launch()
        positions("load_msg")
        val key = AdKey("load_msg", "load_msg", "")
        AdCache.getInstance().adsByKey["load_msg"] = mutableListOf<Any>(NativeAdItem(key, ADParam(1, "load_msg", "msg", "load_msg", "gdt", 30)))
        val statuses = mutableListOf<AdStatus>()
        val session = AdLoader.getInstance().loadAdWithSize("load_msg", ContainerFactory.wrap(FrameLayout(activity)), activity) {
            statuses += it.status
        }
        idle()
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END), statuses)
        assertTrue(AdCache.getInstance().adsByKey["load_msg"]!!.isEmpty())
        session!!.close()
    }

    @Test
    fun adActivityReportsTheErrorAndCloses() {
        val main = launch()
        val results = mutableListOf<AdStatus>()
        AdActivity.startActivity(main, AdActivity.AdRequest("video")) { results += it.status }
        val intent = shadowOf(main.application).nextStartedActivity
        val ad = Robolectric.buildActivity(AdActivity::class.java, intent).setup().get()
        idle()
        assertEquals(AdStatus.ERROR, results.first())
        assertTrue(ad.isFinishing)
    }

    @Test
    fun blockingRuleRefusesTheRequestBeforeLoading() {
        positions("splash")
        routes.addPredicate(Predicate<AdKey?, Boolean?> { it?.name == "splash" })
        val statuses = mutableListOf<AdStatus>()
        val task = AdLoadTask(AdInfo("splash"), AdKey("splash", "splash", "")) { status, _ -> statuses += status }
        AdQueueManager.instance.enqueue(task)
        idle()
        assertEquals(listOf(AdStatus.LOAD_FAILED), statuses)
    }

    @Test
    fun preloadGivesUpAfterThirtySeconds() {
        val statuses = mutableListOf<AdStatus>()
        object : PreloadAd(AdKey("video", "video", "")) {
            override fun onStatusChanged(status: AdStatus, message: String) {
                statuses += status
            }
        }
        idle(29_000)
        assertTrue(statuses.isEmpty())
        idle(1_500)
        assertEquals(listOf(AdStatus.LOAD_FAILED, AdStatus.LOAD_END), statuses)
    }

    @Test
    fun thumbTemplateFillsItsSlotsAndHandsClicksToTheAd() {
        val activity = launch()
        val media = View(activity)
        val content = NativeAdContent(1, "title", "body", media, 1, null, "go", "")
        var clicks = 0
        content.clickListener = View.OnClickListener { clicks++ }
        val holder = ThumbLayoutHolder()
        holder.createView(activity, FrameLayout(activity), content)
        // the template's own slot names stand for the binder's title, body, media container and click view
        assertEquals("title", holder.binding.titleText.text.toString())
        assertEquals("body", holder.binding.bodyText.text.toString())
        assertTrue(media.parent === holder.binding.adChoicesContainer)
        holder.binding.adContainer.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun sleepPageOpensWithItsThumbAdSlot() {
        val main = launch()
        ARouter.getInstance().build("/open/activity/container").withString(HiddenToken.token(7), "/sleep/page/home").navigation(main)
        val intent = shadowOf(main.application).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val page = Robolectric.buildActivity(type, intent).setup().get() as FragmentActivity
        idle()
        val sleep = page.supportFragmentManager.fragments.single { it is SleepFragment } as SleepFragment
        assertTrue(sleep.isResumed)
        // the stand-in SDKs have no ad for the page's slot: its ad frame stays empty
        assertEquals(0, sleep.binding.adLayout.childCount)
    }

    @Test
    fun adDialogShowsItsNativeAdUntilClosed() {
        val activity = launch()
        val fm = activity.supportFragmentManager
        // a unit the config does not name is not ready: the dialog asks for it and closes at once
        val unknown = AdDialogFragment().apply { show(fm, "ad") }
        fm.executePendingTransactions()
        assertFalse(unknown.isAdded)
        // a named unit with an ad at hand: the dialog stays with its ad until the close button is clicked
        positions("load_msg")
        AdCache.getInstance().adsByKey["load_msg"] = mutableListOf<Any>(NativeAdItem(AdKey("load_msg", "load_msg", ""), ADParam(1, "load_msg", "msg", "load_msg", "gdt", 30)))
        val dialog = AdDialogFragment().apply { adUnitId = "load_msg"; show(fm, "ad") }
        fm.executePendingTransactions()
        assertTrue(dialog.isAdded)
        dialog.binding.closeImage.performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun flowAdPagesCloseTheirActivityOnErrorOrClose() {
        launch()
        positions("load_msg")
        // the flow page with one ad: the stand-in's no-fill (ordinal 7) is handed on and closes the page's activity
        val statuses = mutableListOf<AdStatus>()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ad.flow.factory.AdFragment.newInstance("load_msg") { statuses += it }).commitNow()
        idle()
        assertEquals(listOf(AdStatus.ERROR, AdStatus.LOAD_END), statuses)
        assertTrue(host.isFinishing)
        // the two-ad flow page closes its activity from its close button
        val other = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ad.flow.events.AdFragment().apply { primaryText = "load_msg"; secondaryText = "load_msg" }
        other.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        (page.binding as app.feature.core.ui.binding.ad.AdFragmentBinding).closeButton.performClick()
        idle()
        assertTrue(other.isFinishing)
    }

    @Test
    fun adViewOfFormatFourGoesIntoAScalableFrameWithTheDefaultTemplate() {
        val activity = launch()
        val host = ad.cache.nativead.AdContainer().apply {
            viewRef = java.lang.ref.SoftReference(ContainerFactory.wrap(FrameLayout(activity)))
        }
        val content = NativeAdContent(1, "title", "body", View(activity), 4, null, "go", "").apply { imageWidth = 16; imageHeight = 9 }
        val creator = object : ad.view.container.AdViewCreator() {
            override fun createView(context: android.content.Context, adId: String, adapter: androidx.lifecycle.LifecycleOwner?,
                eventListener: ad.timeout.AdStatusReporter) = content
            override fun isAdReady() = true
            override fun getType() = "native"
        }
        val view = creator.createAdView("load_msg", host, null, null, ad.timeout.AdStatusReporter("load_msg"))
        // format 4 is the scalable layout mode, filled by the default template
        val frame = view as app.image.view.FitScaleLayout
        assertTrue(frame.isScalable())
        assertEquals(1, frame.childCount)
    }

    /** Counters under the app's key-value store, each under [name] and its own suffix. */
    private fun counters(name: String) = object : SyncScheduler.CounterStoreBase() {
        override fun lastTimeKey() = "$name.last"
        override fun countKey() = "$name.count"
        override fun pathKey() = "$name.day"
        override fun indexKey() = "$name.index"
    }

    @Test
    fun schedulerRefusesWithinItsIntervalAndPastItsDailyCount() = runBlocking {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { } // the app's start-up config update fails late, after this test
        val source = object : SyncScheduler.SyncSourceBase() {
            override fun getKey() = "60"
            override fun getInterval() = 2
        }
        val scheduler = SyncScheduler(source, counters("sync"), Logger.forTag("sync"))
        assertTrue(scheduler.checkElapsed(false))
        assertFalse(scheduler.checkElapsed(false)) // again within the key's 60 s
        repeat(2) { scheduler.reportCount(false) }
        assertTrue(scheduler.checkInterval())
        scheduler.reportCount(false)
        assertFalse(scheduler.checkInterval()) // a third time on the same day, past the 2 a day
    }

    @Test
    fun flowWhoseAdCannotShowRunsItsActionAndIsRefused() {
        val slot = SlotConfig.AdSlot().apply { setKey(HiddenToken.token(153)) }
        val factory = FragmentRouter.resolve(FragmentRouter.RouteRequest(slot, "scene"))!!
        var done = 0
        val refused = org.junit.Assert.assertThrows(AdsException::class.java) {
            factory.createFragment(slot, object : Action { override fun execute() { done++ } })
        }
        assertEquals(211, refused.code)
        assertEquals(1, done)
    }

    @Test
    fun adRequestWithinTheIntervalOfTheLastIsRefused() = runBlocking {
        val lastTime = HiddenToken.token(189) // the primary scheduler's last-time key
        ads.config.timing.AdsTimeouts.checkFreshness(AdTarget("video")) // nothing asked yet
        base.cache.TimestampStore.instance().putLong(lastTime, System.currentTimeMillis()).blockingGet()
        val refused = org.junit.Assert.assertThrows(AdsException::class.java) {
            runBlocking { ads.config.timing.AdsTimeouts.checkFreshness(AdTarget("video")) }
        }
        assertEquals(152, refused.code) // within the default 120 s
    }

    @Test
    fun adPageLoaderRefusesASlotNoFactoryServesAndHandsOthersToTheirFactory() {
        fun load(key: String) = org.junit.Assert.assertThrows(AdsException::class.java) {
            runBlocking { ads.config.timing.AdLoader(SlotConfig.AdSlot().apply { setKey(key) }, "scene").load() }
        }.code
        assertEquals(51, load("none"))
        assertEquals(211, load(HiddenToken.token(153))) // the flow factory cannot show its ad
    }

    @Test
    fun startAdGatingPresentsTheSplashSlotOnceTheConnectionIsChecked() = runBlocking {
        val json = """{"slotConfig":{"l":[{"l1":"start-ad"}],"isSkipEnabled":true,"startTimeoutMs":1}}"""
        app.config.online.ConfigHolder.save(com.google.gson.Gson().fromJson(json, app.config.online.OnlineConfig::class.java))
        AdActivity.argsRef = null // no full-screen ad page is up
        app.ads.present.DelayedStartupTask()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AdActivity::class.java.name, started.component?.className)
        assertEquals("start-ad", AdActivity.argsRef?.get()?.adId)
        assertTrue(app.ads.present.StartupState.current!!.consumed)
    }
}
