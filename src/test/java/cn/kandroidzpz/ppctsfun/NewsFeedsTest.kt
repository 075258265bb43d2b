package cn.kandroidzpz.ppctsfun

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.click.BaiduNewsLoader
import app.ad.listener.ActionDispatcher
import app.ad.feed.page.binder.holder.SpacingItem
import app.ad.listener.TypeResolver
import app.fontscale.holder.CardListAdapter
import app.fontscale.holder.CompactItemDelegate
import app.fontscale.holder.FontScaleItem
import app.fontscale.holder.TitledItemDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import app.ad.listener.SdkInitializer
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo
import app.page.model.PageCallbacks
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.hot.news.NewsDetailFragment
import app.ad.click.NewsBaiduImpl
import app.ad.click.News360Impl
import app.news.manager.NewsLoadManager
import app.page.model.PageViews
import app.webpage.WebPageActivity
import app.databinding.TabsBinding
import app.dialog.click.TabsFragment
import app.drama.fragment.WebBinding
import app.ui.fragment.WebFragment2
import app.config.online.SessionManager
import java.net.HttpURLConnection
import java.net.URL
import server.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import app.ad.click.loadHot
import app.media.item.KeyedValue
import app.navigation.fragment.FragmentRegistry
import app.page.model.PageConfig
import app.page.model.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import oo00oooO.oOOO0OO0.HiddenToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** News feeds: the DP (ByteDance) news page over the SDK stand-in, which does not start; Baidu's content feed as the news source of kind 1 (the Baidu SDK stand-in answers empty pages). */
@RunWith(RobolectricTestRunner::class)
class NewsFeedsTest {
    private fun current(config: PageConfig?) =
        FragmentRegistry.instance.pending.update(KeyedValue(0, "", config))

    /** Runs [block] off the main thread while the main looper delivers the SDK's answers. */
    private fun <T> await(block: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        while (!job.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { job.await() }
    }

    @After
    fun reset() {
        current(null)
        host?.destroy()
    }

    private var host: ActivityController<FragmentActivity>? = null

    private fun showDpNews(): NewsDetailFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { host = it }.get()
        val page = NewsDetailFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun dpNewsPageRetriesTheSdkStartThenKeepsLoading() {
        SdkInitializer.retryCount.set(0)
        SdkInitializer.initResult.value = false
        val page = showDpNews()
        // the stand-in SDK does not start: each failure starts it again, three tries in all
        assertEquals(3, SdkInitializer.retryCount.get())
        assertEquals(View.VISIBLE, page.binding.loading.visibility)
        assertEquals(0, page.childFragmentManager.fragments.size)
    }

    @Test
    fun dpNewsPageShowsTheSdkWidgetOnceStarted() {
        SdkInitializer.initResult.value = true
        val page = showDpNews()
        assertEquals(View.GONE, page.binding.loading.visibility)
        assertEquals(R.id.xyb, page.childFragmentManager.fragments.single().id)
    }

    @Test
    fun baiduFeedHasFixedChannelListsPerType() = runBlocking {
        val feed = NewsBaiduImpl()
        assertEquals(12, feed.getChannelList(0).value!!.size)
        assertEquals(8, feed.getChannelList(2).value!!.size)
        assertTrue(feed.getChannelList(1).value!!.isEmpty())
    }

    @Test
    fun baiduFeedNeedsABaiduConfigBeforeItAsksTheSdk() {
        val feed = NewsBaiduImpl()
        // no config yet
        assertEquals(KeyedValue<List<PageInfo>>(1, HiddenToken.token(230)), await { feed.loadNews(10) })
        // a config of the 360 source (kind 0)
        current(PageConfig("", "app-id"))
        assertEquals(KeyedValue<List<PageInfo>>(1, HiddenToken.token(136)), await { feed.loadNewsWithKey("1022", 10) })
        // a Baidu config (kind 1): the SDK is asked and its empty page is a failed load
        current(PageConfig(HiddenToken.token(101), "app-id"))
        assertEquals(KeyedValue<List<PageInfo>>(1, HiddenToken.token(209)), await { feed.loadNews(10) })
        // the hot list asks the same SDK with the configured placement
        assertEquals(1, await { BaiduNewsLoader.instance.loadHot() }.kind)
    }

    @Test
    fun firstPagesAreCachedPerChannelWhileCachingIsOn() = runBlocking {
        val feed = NewsBaiduImpl()
        val page = listOf(PageInfo())
        assertTrue(FragmentRegistry.instance.cacheEnabled)
        assertTrue(feed.cacheNews("channel-a", page))
        assertSame(page, feed.getCachedNews("channel-a"))
        assertEquals(null, feed.getCachedNews("channel-b"))
    }

    @Test
    fun news360KeepsFirstPagesAsFilesAndItsCardsOpenTheWebPage() = runBlocking {
        val feed = News360Impl.instance
        val first = PageInfo().apply { subtitle = "Title"; summary = "http://127.0.0.1/a" }
        assertTrue(feed.cacheNews("channel-c", listOf(first, PageInfo())))
        val read = feed.getCachedNews("channel-c")!!
        assertEquals(listOf("Title", null), read.map { it.subtitle })
        val card = View(RuntimeEnvironment.getApplication())
        read[0].loader!!.accept(PageViews("key", card, listOf(card), emptyList()))
        card.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, started.component!!.className)
        assertEquals("Title", started.getStringExtra(HiddenToken.token(251)))
    }

    @Test
    fun newsLoadsFromThe360SourceUnlessTheConfigIsBaidus() {
        val manager = NewsLoadManager.instance
        assertSame(News360Impl.instance, manager.cacheManager)
        assertEquals(KeyedValue<List<PageInfo>>(1, HiddenToken.token(58)), await { manager.loadNews(null, 2) })
        // a 360 config: the service's address is a hidden string, so the request fails
        current(PageConfig("", "app-id"))
        assertEquals(KeyedValue<List<PageInfo>>(1, HiddenToken.token(133)), await { manager.loadNews("c", 2) })
        current(PageConfig(HiddenToken.token(101), "app-id"))
        assertTrue(manager.cacheManager is NewsBaiduImpl)
    }

    /** From the started app, opens the news tab's route in the app's page container; returns the routed page. */
    private fun openNews(): WebFragment2 {
        val main = Start.launch()
        ARouter.getInstance().build("/open/activity/container").withString(HiddenToken.token(7), "/redpacket/news/loader").navigation(main)
        val intent = shadowOf(main.application).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val page = Robolectric.buildActivity(type, intent).setup().get() as FragmentActivity
        shadowOf(Looper.getMainLooper()).idle()
        return page.supportFragmentManager.fragments.filterIsInstance<WebFragment2>().single()
    }

    private fun serverConfig(json: String) = (URL(BackendServer.shared.baseUrl + "admin/config").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true; outputStream.write(json.toByteArray()); responseCode
    }

    private fun tabsOf(route: WebFragment2): TabsBinding {
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = route.childFragment as TabsFragment
        // the tabs load off the main thread
        Start.until { (tabs.binding as TabsBinding).loadingView.visibility != View.VISIBLE }
        return tabs.binding as TabsBinding
    }

    @Test
    fun newsRouteShowsThePageOfTheCurrentNewsConfig() {
        // the online config's news payload picks the page: DP news (kind 2)
        serverConfig("{\"payload\":{\"featureSlot\":\"${HiddenToken.token(14)}\",\"tagId\":\"app-id\"}}")
        val route = openNews()
        SessionManager.update(true)
        Start.until { route.childFragment is NewsDetailFragment }
        serverConfig("{\"params\":{}}")
        assertEquals(View.GONE, (route.binding as WebBinding).progressView.visibility)
        // Baidu's feed: its channels become the tabs
        current(PageConfig(HiddenToken.token(101), "app-id"))
        assertEquals(12, tabsOf(route).tabLayout.tabCount)
    }

    @Test
    fun newsTabsThatFailToLoadShowTheStateViewWhichLoadsAgain() {
        val route = openNews()
        // 360 news: the service's address is a hidden string, so the tabs fail
        current(PageConfig("", "app-id"))
        val tabs = tabsOf(route)
        assertEquals(View.VISIBLE, tabs.stateLayout.stateView.visibility)
        assertEquals(0, tabs.tabLayout.tabCount)
        tabs.stateLayout.stateView.performClick()
        assertEquals(View.GONE, tabs.stateLayout.stateView.visibility)
        assertEquals(View.VISIBLE, tabsOf(route).stateLayout.stateView.visibility)
    }

    @Test
    fun newsAdResultsShownClickedAndFailedReachThePagePrepareHideAndShow() {
        val calls = mutableListOf<String>()
        val page = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PageCallbacks::class.java)) { _, m, _ ->
            calls += m.name; null
        } as PageCallbacks
        val dispatch = ActionDispatcher(page, Robolectric.buildActivity(FragmentActivity::class.java).get())
        for (s in listOf(AdStatus.SHOW_SUCCESS, AdStatus.CLICK, AdStatus.ERROR, AdStatus.CLOSE)) dispatch.accept(AdLoadResult(AdInfo("n"), s, ""))
        assertEquals(listOf("preparePage", "hidePage", "showPage"), calls)
    }

    @Test
    fun shownNewsItemHandsItsViewsToItsLoaderAndAMarkedOneFoldsAway() {
        val item = PageInfo().apply { subtitle = "rain" }
        val shown = mutableListOf<PageViews>()
        item.loader = app.media.item.Callback { shown += it }
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        val size = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            adapter = MultiTypeAdapter(listOf(item)).apply { register(PageInfo::class.java, FontScaleItem("news")) }
            measure(size, size); layout(0, 0, 800, 800)
        }
        fun row() = (list.findViewHolderForAdapterPosition(0) as FontScaleItem.FontScaleViewHolder).binding
        assertEquals("rain", row().subtitle.text.toString())
        assertEquals("news", shown.single().title)
        row().markView.performClick()
        list.measure(size, size); list.layout(0, 0, 800, 800)
        assertTrue(item.enabled)
        assertEquals(View.GONE, row().markView.visibility)
    }

    @Test
    fun newsEntriesPickTheirItemByTypeThenByPictureCount() {
        fun pick(type: Int, pictures: Int) = TypeResolver(0, PageInfo().apply { this.type = type; tags = List(pictures) { "" } })
        assertEquals(
            listOf(CompactItemDelegate::class, FontScaleItem::class, CardListAdapter::class, TitledItemDelegate::class, SpacingItem::class),
            listOf(pick(3, 0), pick(4, 5), pick(0, 3), pick(0, 2), pick(0, 0))
        )
    }

    @Test
    fun baiduContentClickRunsTheItemsActionThenBaiduElseTheNextBinder() {
        val calls = mutableListOf<String>()
        val cpu = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.baidu.mobads.sdk.api.IBasicCPUData::class.java)) { _, m, _ -> calls += m.name; null }
        val event = app.cpu.feed.event.CpuTemplateClickEvent().apply {
            cpuData = cpu as com.baidu.mobads.sdk.api.IBasicCPUData
            clickAction = io.reactivex.rxjava3.functions.Consumer { calls += "action" }
            updateTitle("rain")
        }
        val next = object : ad.ui.widget.ViewBinder {
            override fun bindView(layer: ad.ui.widget.BaseAdCard, view: View?) { calls += "next:" + layer.body }
        }
        val dispatcher = app.cpu.feed.event.CpuClickDispatcher(next)
        val view = View(RuntimeEnvironment.getApplication())
        dispatcher.bindView(app.cpu.feed.event.CpuFeedItem("cpu", event), view)
        dispatcher.bindView(ad.ui.widget.TabGroup("news", ad.ui.widget.FeedItem().apply { title = "sun" }), view)
        assertEquals(listOf("action", "handleClick", "next:sun"), calls)
        assertEquals("rain", app.cpu.feed.event.CpuFeedItem("cpu", event).header)
    }

    @Test
    fun newsTabListsItsChannelWhoseFailedPageShowsTheEmptyViewThatLoadsAgain() {
        val route = openNews()
        // Baidu's feed: each channel tab is its news list, and the SDK stand-in's empty page is a failed load
        current(PageConfig(HiddenToken.token(101), "app-id"))
        tabsOf(route)
        val tabs = route.childFragment as TabsFragment
        Start.until { tabs.childFragmentManager.fragments.any { it is app.list.observe.DetailFragment } }
        val list = tabs.childFragmentManager.fragments.filterIsInstance<app.list.observe.DetailFragment>().first().detailBinding
        assertTrue(Start.until { list.emptyLayout.emptyView.visibility == View.VISIBLE })
        assertFalse(list.refreshLayout.isRefreshing)
        list.emptyLayout.emptyView.performClick()
        assertTrue(list.refreshLayout.isRefreshing)
        assertTrue(Start.until { !list.refreshLayout.isRefreshing && list.emptyLayout.emptyView.visibility == View.VISIBLE })
    }

    @Test
    fun secondTabsPageTitlesEachChannelsTabAndWithoutChannelsItsEmptyViewCloses() {
        fun show(): Pair<FragmentActivity, app.main.ui.feature.screens.content.tabs.TabsFragment> {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val page = app.main.ui.feature.screens.content.tabs.TabsFragment.newInstance(0)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            Start.until { page.tabsBinding.loadingView.visibility == View.GONE }
            return activity to page
        }
        current(PageConfig(HiddenToken.token(101), "app-id"))
        val tabs = show().second.tabsBinding.tabLayout
        assertEquals(12, tabs.tabCount)
        assertTrue(tabs.getTabAt(0)!!.customView is app.main.ui.feature.widget.TabTextView)
        // 360 news: its channels fail to load
        current(PageConfig("", "app-id"))
        val (activity, page) = show()
        assertEquals(View.VISIBLE, page.tabsBinding.emptyLayout.emptyView.visibility)
        page.tabsBinding.emptyLayout.emptyView.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newsAdTemplatePutsTheAdsTitleTextActionAndMediaInItsSlots() {
        val ctx = RuntimeEnvironment.getApplication()
        val media = View(ctx)
        val card = ui.list.holder.SecondaryItemHolder()
        card.createView(ctx, android.widget.FrameLayout(ctx), app.ad.media.render.nativead.model.NativeAdContent(0, "sun", "rain", media, 0, null, "go", ""))
        assertEquals(listOf("sun", "rain", "go"), listOf(card.binding.titleText, card.binding.subtitleText, card.binding.primaryText).map { it.text.toString() })
        assertTrue(media.parent === card.binding.containerView)
    }

    // the Baidu feed loader, the feed's file cache, the draw-video copy action
    @Test
    fun baiduFeedListsItsChannelsAndAsksTheSdkForAPage() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { } // the app's start-up config update fails late, after this test
        val feed = app.cpu.feed.event.CpuFeedView("1022", RuntimeEnvironment.getApplication(), "app")
        assertEquals(12, feed.getAccountName().blockingFirst().size)
        val page = feed.fetchPage(1, 10).test()
        shadowOf(Looper.getMainLooper()).idle()
        page.assertValue(emptyList()).assertComplete()
    }

    @Test
    fun feedFileCacheReadsBackWhatWasPutAndRefusesAnUnknownKey() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { } // the app's start-up config update fails late, after this test
        val cache = ad.ui.widget.FileCache(RuntimeEnvironment.getApplication())
        cache.put("tabs", "[1]")
        assertEquals("[1]", cache["tabs"])
        assertTrue(runCatching { cache["none"] }.exceptionOrNull() is NoSuchElementException)
    }
    @Test
    fun drawVideoCopyPutsTheItemsTextOnTheClipboardAndSaysSoUnlessThereIsNone() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { } // the app's start-up config update fails late, after this test
        val holder = app.draw.player.event.DrawItemHolder()
        app.draw.player.event.CopyTextAction(holder).onExecute()
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        holder.info.copyText = "clip"
        app.draw.player.event.CopyTextAction(holder).onExecute()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("clip", clipboard!!.primaryClip!!.getItemAt(0).text)
        assertEquals("Copied", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
