package cn.kandroidzpz.ppctsfun

import android.app.DownloadManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.fragment.app.FragmentActivity
import app.about.AboutFeedRunnable
import app.ads.embed.interrupt.EmbedAdDisplayer
import app.ads.embed.interrupt.EmbedPageScriptHandler
import app.ads.embed.interrupt.WebInterruptService
import app.cache.web.ScrollListener
import com.tz.gg.pipe.web.WebFragment
import com.tz.gg.pipe.web.WebViewInterruptServer
import com.vig.ads.embed.EmbedAdDisplayAdapter
import app.activity.tracker.ActivityTracker
import app.analytics.AppProxy
import app.base.event.Event
import app.cache.web.Navigator
import app.cache.web.WebBridge
import app.cache.web.WebChromeHandler
import app.cache.web.WebViewModel
import app.core.feature.widget.news.hot.worker.HotWorker
import app.router.holder.RouterHolder
import com.vellafen.openlib.ui.about.AboutFragment
import okio.ByteString.Companion.decodeBase64
import app.page.model.PageInfo
import app.tallara.TallaRaActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import app.web.WebActivity
import app.webpage.WebPageActivity
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import app.module.feature.news.ui.hot.HotNewsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oo00oooO.oOOO0OO0.HiddenToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issue 15: the hot-search widget, the search input, the web page it opens, the downloader and the game host. */
@RunWith(RobolectricTestRunner::class)
class WebHotTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val page = "file:///android_asset/hot.html?q="

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun reset() {
        HotWidgetProvider.setTitle("")
        HotWidgetProvider.state.get().items = null
        HotWidgetProvider.state.get().version = 1
        System.clearProperty("app.search.url")
        ActivityTracker.getInstance().finishOnBackground = true
    }

    @Test
    fun placedWidgetShowsTheHotWordAndItsRefreshQueuesTheHotWorker() {
        // library manifests are not merged: WorkManager is set up here, running its work inline
        val config = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }.build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        HotWidgetProvider.setMessageFlag("walk")
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val view = widgets.getViewFor(widgets.createWidget(HotWidgetProvider::class.java, R.layout.g1_))
        assertEquals("walk", view.findViewById<TextView>(R.id.atf)!!.text.toString())
        assertTrue(view.findViewById<TextView>(R.id.fqv)!!.text.startsWith("~"))
        // tapping the search box opens the search input with the word
        view.findViewById<TextView>(R.id.atf)!!.performClick()
        val input = shadowOf(app).nextStartedActivity
        assertEquals(HotInputActivity::class.java.name, input.component?.className)
        assertEquals("walk", input.getStringExtra(HiddenToken.token(70)))

        app.sendBroadcast(Intent(app, HotWidgetProvider::class.java).setAction(HiddenToken.token(28)))
        idle()
        val queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork(HotWorker::class.java.name).get()
        assertTrue(queued.isNotEmpty() && queued.all { it.state != WorkInfo.State.CANCELLED })
    }

    @Test
    fun hotWorkerWithoutAHotListMarksTheRowsFailed() {
        GlobalScope.launch(Dispatchers.Main) { HotWorker().check() }
        idle()
        assertEquals(2, HotWidgetProvider.StateAlias.version)
    }

    @Test
    fun hotListShowsEightRowsRankedWithABadgeOnTheFirst() {
        HotWidgetProvider.state.get().items = listOf(PageInfo().apply { author = "rain" })
        val factory = Robolectric.setupService(HotListService::class.java).onGetViewFactory(Intent())
        factory.onCreate()
        assertEquals(8, factory.count)
        val first = factory.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals("1" + HiddenToken.token(172) + "rain", first.findViewById<TextView>(R.id.vbf)!!.text.toString())
        assertEquals(android.view.View.VISIBLE, first.findViewById<android.view.View>(R.id.qi0)!!.visibility)
        val empty = factory.getViewAt(1).apply(app, FrameLayout(app))
        assertEquals(HiddenToken.token(85), empty.findViewById<TextView>(R.id.aj1)!!.text.toString())
    }

    @Test
    fun searchBoxIsPrefilledAndOpensTheSearchPage() {
        System.setProperty("app.search.url", page)
        val intent = Intent(app, HotInputActivity::class.java).putExtra(HiddenToken.token(70), "walk")
        val activity = Robolectric.buildActivity(HotInputActivity::class.java, intent).setup().get()
        assertEquals("walk", activity.binding.searchEdit.text.toString())
        activity.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, opened.component?.className)
        assertEquals(page + "walk", opened.getStringExtra(HiddenToken.token(54)))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hotNewsPageWithoutANewsSourceShowsItsEmptyViewThatRetriesAndItsBackCloses() {
        val intent = Intent(app, HotNewsActivity::class.java).putExtra(HiddenToken.token(210), "rain")
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java, intent).setup().get()
        idle()
        val page = activity.supportFragmentManager.fragments.single() as HotNewsFragment
        val empty = page.binding.emptyLayout.emptyView
        assertEquals(android.view.View.VISIBLE, empty.visibility)
        assertFalse(page.binding.refreshLayout.isRefreshing)
        val failed = page.viewModel.pageState.value
        empty.performClick()
        assertTrue(failed !== page.viewModel.pageState.value)
        assertEquals(android.view.View.VISIBLE, empty.visibility)
        page.binding.backView.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun searchWithoutAPageAddressSaysSoAndStays() {
        val activity = Robolectric.buildActivity(HotInputActivity::class.java).setup().get()
        activity.binding.searchEdit.setText("walk")
        activity.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(HiddenToken.token(57), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun searchButtonPutsTheWordOnTheWidget() {
        val activity = Robolectric.buildActivity(HotInputActivity::class.java).setup().get()
        activity.binding.searchEdit.setText("rain")
        activity.binding.searchButton.performClick()
        assertEquals("rain", HotWidgetProvider.currentHotWord().name)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webPageLoadsTheUrlWithItsTitleAndFromTheWidgetClearsItsWord() {
        HotWidgetProvider.setMessageFlag("walk")
        WebPageActivity.startActivity(app, "Walk", page + "walk", 2, null)
        val started = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(WebPageActivity::class.java, started).setup().get()
        assertEquals("Walk", activity.binding.titleView.text.toString())
        assertEquals(page + "walk", shadowOf(activity.binding.webView).lastLoadedUrl)
        assertEquals("", HotWidgetProvider.currentHotWord().name)
        activity.binding.finishButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webPageWithoutUrlClosesAtOnce() {
        val intent = Intent(app, WebPageActivity::class.java).putExtra(HiddenToken.token(251), "Walk")
        val activity = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun downloaderRouteQueuesTheFileOnceWithTheSystemDownloadManager() {
        val downloader = ARouter.getInstance().build("/extsrv/downloader").navigation() as IDownloader
        downloader.init(app)
        downloader.download("http://127.0.0.1:8787/files/walk.apk")
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, manager.requestCount)
        // the same download again is looked up by its stored id, not queued twice
        downloader.download("http://127.0.0.1:8787/files/walk.apk")
        assertEquals(1, manager.requestCount)
    }

    @Test
    fun gameHostServesTheGamesAdQuestionsAndCloses() {
        val activity = Robolectric.buildActivity(TallaRaActivity::class.java).setup().get()
        val container = activity.findViewById<FrameLayout>(R.id.kl2)!!
        val game = shadowOf(container.getChildAt(0) as WebView).getJavascriptInterface("tallara")
        // the page calls the engine's bridge; here the test calls it as the page would
        fun call(name: String, vararg args: Any) = game.javaClass.declaredMethods.first { it.name == name }
            .apply { isAccessible = true }.invoke(game, *args)
        assertEquals(false, call("hasAd", "p1"))
        call("close")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aboutFeedOpensTheWebRouteWithTheAppParametersAsUrlSafeBase64() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val about = AboutFragment()
        host.supportFragmentManager.beginTransaction().add(about, null).commitNow()
        AboutFeedRunnable(about).run()
        idle()
        val route = RouterHolder.getInstance().get(HiddenToken.token(20)) as Navigator.Route2
        val p = AppProxy.instance
        val query = "~106=${p.getAppId()}~150~107=${p.getProjectId()}~150~85=${p.getLsn()}"
        assertEquals(query, route.path.removePrefix("~85").decodeBase64()!!.utf8())
        assertEquals("~164", route.group)
        assertTrue(!ActivityTracker.getInstance().finishOnBackground)
    }

    @Test
    fun webPageModelGetsProgressRunsTheStartScriptAndTellsAFailedLoadFromAFinishedOne() {
        val model = WebViewModel()
        val web = WebView(app)
        val chrome = WebChromeHandler(model, "go()", web)
        chrome.onProgressChanged(web, 40)
        idle()
        assertEquals(40, (model.progress.value as Event.Progress).progress)
        chrome.onProgressChanged(web, 100)
        idle()
        assertEquals(100, (model.progress.value as Event.CollectionResult).value)
        assertEquals("~110go()", shadowOf(web).lastEvaluatedJavascript)
        val scripts = mutableListOf<String>()
        val client = model.PageWebViewClient(object : WebBridge {
            override fun openPage(context: Context, params: androidx.lifecycle.LifecycleOwner, webView: WebView) {}
            override fun runScript(webView: WebView, script: String) { scripts += script }
        })
        client.onPageFinished(web, "file:///a")
        idle()
        assertTrue(model.pageFinished.value is Event.CollectionResult)
        client.onReceivedError(web, -2, "down", "file:///b")
        client.onPageFinished(web, "file:///b")
        idle()
        assertTrue((model.pageFinished.value as Event.FlowEvent).failed)
        assertEquals(listOf("file:///a", "file:///b"), scripts)
    }

    @Test
    fun routedWebPageWithoutTheNavigatorsRouteClosesAtOnce() {
        RouterHolder.instance = RouterHolder()
        val page = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        assertTrue(page.isFinishing)
        assertNull(RouterHolder.instance.get(HiddenToken.token(162)))
    }

    @Test
    fun webToolbarRouteTitlesItselfWithTheOpenedRoutesGroupAndItsBackClosesThePage() {
        RouterHolder.instance.put(HiddenToken.token(162), Navigator.Route2("~85x", group = "News"))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val bar = ARouter.getInstance().build("/pipe/sense/webToolbar").navigation() as androidx.fragment.app.Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, bar).commitNow()
        val toolbar = bar.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar)!!
        assertEquals("News", toolbar.title)
        toolbar.navigationIcon = android.graphics.drawable.ColorDrawable(0)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        assertTrue(host.isFinishing)
    }

    @Test
    fun embedWebRouteTitlesItsToolbarThenStopsAtItsContentRouteAHiddenName() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val embed = ARouter.getInstance().build("/pipe/sense/web/embed").withString("title", "News")
            .withString("webUrl", page).navigation() as androidx.fragment.app.Fragment
        assertThrows(NullPointerException::class.java) {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, embed).commitNow()
        }
        assertEquals("News", embed.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar)!!.title)
    }

    @Test
    fun webPageScrollIsReportedOnceTwoThirdsOfTheScreenDown() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val web = WebFragment()
        host.supportFragmentManager.beginTransaction().add(web, null).commitNow()
        val listener = ScrollListener(web)
        listener.onScrollChange(null, 0, 10, 0, 0)
        assertTrue(!web.scrollReported.get())
        listener.onScrollChange(null, 0, 100000, 0, 10)
        assertTrue(web.scrollReported.get())
    }

    @Test
    fun webInterruptRouteGivesTheEmbedAdScriptForItsTypeAndANoOpBridgeElse() {
        val server = ARouter.getInstance().build("/pipeext/web/interrupt").navigation() as WebViewInterruptServer
        assertTrue(server.getInterruptView("news") is WebInterruptService.DefaultInterruptHandler)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val web = WebView(host)
        val embed = server.getInterruptView(HiddenToken.token(77)) as EmbedPageScriptHandler
        embed.openPage(host, host, web)
        embed.runScript(web, page)
        assertNull(shadowOf(web).lastEvaluatedJavascript)
        EmbedPageScriptHandler(true).apply { openPage(host, host, web) }.runScript(web, page)
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("displayNativeAd"))
        // a box outside any activity gets no ad
        val box = FrameLayout(app)
        EmbedAdDisplayer().display(box, null, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        assertEquals(0, box.paddingLeft)
    }
}
