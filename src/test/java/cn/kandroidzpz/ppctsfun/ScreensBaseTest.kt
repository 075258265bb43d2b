package cn.kandroidzpz.ppctsfun

import app.settings.model.SlotConfig
import app.route.fragment.FragmentRouter
import app.core.callback.Action
import app.download.config.ActivityLauncher
import app.overlay2.OverlayActivity
import com.tz.gg.zz.ul.style.plaque.AdPFragment
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import app.marquee.MarqueeStarter
import android.animation.Animator
import android.widget.FrameLayout
import android.widget.ImageView
import app.animation.lifecycle.FloatValueAnimator
import app.overlay.LiveDataObserver
import app.overlay.ViewTweener
import app.navigation.UriOpener
import android.net.Uri
import app.ui2.BindingFragment
import com.mc.cpyr.running.common.databinding.RnuBinding
import app.ui.util.formatWithPattern
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import com.mc.cpyr.running.common.widgets.CommonToolbar
import com.mc.cpyr.running.common.widgets.EmptyView
import com.mc.cpyr.running.common.widgets.ProgressBarView
import com.mc.cpyr.running.common.widgets.TextToolbar
import com.mc.cpyr.running.common.widgets.UserWalletView
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import java.time.Duration
import androidx.fragment.app.FragmentActivity
import app.container2.ContainerTitleActivity
import app.ui.DescriptionActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.cc.bb.module_mine.view.fragment.MineFragment
import oo00oooO.oOOO0OO0.HiddenToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The generic containers, the description screen and the shared widgets of the UI base. */
@RunWith(RobolectricTestRunner::class)
class ScreensBaseTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Navigates [path] as the app does and starts the Activity the router asked for. */
    private fun open(path: String, fragmentRoute: String? = null): Activity {
        val card = ARouter.getInstance().build(path)
        if (fragmentRoute != null) card.withString(HiddenToken.token(7), fragmentRoute)
        card.navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    @Test
    fun containerShowsTheFragmentOfItsRoute() {
        val activity = open("/open/activity/container", "/mine/fm/home") as FragmentActivity
        val shown = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(shown is MineFragment)
        assertTrue(shown!!.isResumed)
    }

    @Test
    fun containerWithoutARouteFinishes() {
        assertTrue(open("/open/activity/container").isFinishing)
    }

    @Test
    fun titleContainerShowsTheFragmentUnderItsToolbar() {
        val activity = open("/open/activity/container_title", "/mine/fm/home") as ContainerTitleActivity
        activity.title = "Mine"
        assertEquals("Mine", activity.contentBinding.toolbarLayout.toolbar.title)
        val shown = activity.supportFragmentManager.findFragmentById(activity.contentBinding.contentFrame.id)
        assertTrue(shown is MineFragment)
    }

    @Test
    fun rpgContainerShowsTheFragmentBesideItsAdFrame() {
        val activity = open("/rpg/activity/container", "/mine/fm/home") as app.container3.ContainerActivity
        val shown = activity.supportFragmentManager.findFragmentById(activity.binding.contentContainer.id)
        assertTrue(shown is MineFragment)
        assertTrue(shown!!.isResumed)
        // no ad is served here: the ad frame stays empty
        assertEquals(0, activity.binding.fragmentContainer.childCount)
        assertTrue(open("/rpg/activity/container").isFinishing)
    }

    @Test
    fun descriptionScreenStopsAtItsHiddenColourAndClosesOnTap() {
        ARouter.getInstance().build("/rp/androidData").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DescriptionActivity::class.java.name, intent.component!!.className)
        // the highlight colour is a hidden string: the opaque token is no colour, so creation stops there
        val controller = Robolectric.buildActivity(DescriptionActivity::class.java, intent)
        assertThrows(IllegalArgumentException::class.java) { controller.create() }
        val activity = controller.get()
        activity.findViewById<View>(R.id.root_layout)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    private fun host() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun attrs(vararg pairs: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun toolbarsShowTheirAttributesAndReportClicks() {
        val activity = host()
        val textBar = TextToolbar(activity, attrs(R.attr.ttTitle to "Sleep", R.attr.ttMenuText to "History"))
        assertEquals("Sleep", text(textBar, R.id.title_view))
        assertEquals("History", text(textBar, R.id.menu_view))
        var menu = 0
        textBar.setMenuClickListener { menu++ }
        textBar.findViewById<View>(R.id.menu_view)!!.performClick()
        assertEquals(1, menu)

        // mode 2: no back button, the wallet shows; back and wallet each reach their own callback
        val bar = CommonToolbar(activity, attrs(R.attr.ctMode to "2"))
        assertEquals(View.GONE, bar.findViewById<View>(R.id.back_view)!!.visibility)
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.wallet_view)!!.visibility)
        val calls = mutableListOf<String>()
        bar.setToolbarListener(object : CommonToolbar.ToolbarListener {
            override fun onWalletClick() { calls += "wallet" }
            override fun onBackClick() { calls += "back" }
        })
        bar.findViewById<View>(R.id.back_view)!!.performClick()
        bar.walletView.performClick()
        assertEquals(listOf("back", "wallet"), calls)
    }

    @Test
    fun walletAndProgressAnimateToTheirValues() {
        val activity = host()
        val wallet = UserWalletView(activity, null)
        wallet.setUserGold(1200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("1200", text(wallet, R.id.gold_text))
        val header = CommonUserWalletView(activity, null)
        header.setUserGold(12.5f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(12.5f.formatWithPattern(2), header.binding.goldText.text.toString())

        val bar = ProgressBarView(activity, attrs(R.attr.pbvMax to "100"))
        activity.setContentView(bar)
        idle()
        bar.setCurrentProgress(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        bar.draw(Canvas(Bitmap.createBitmap(bar.width.coerceAtLeast(1), 40, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun emptyViewShowsLoadingOrItsTips() {
        val activity = host()
        val empty = EmptyView(activity, attrs(R.attr.emptyLoading to "true"))
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.click_area)!!.visibility)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.content_group)!!.visibility)
        assertEquals(activity.getString(R.string.ij0), text(empty, R.id.tips_view))
        empty.setLoadingVisible(false)
        empty.setTips("Try again")
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.content_group)!!.visibility)
        assertEquals("Try again", text(empty, R.id.tips_view))
        var retried = false
        empty.setBtnClickListener { retried = true }
        empty.findViewById<View>(R.id.button)!!.performClick()
        assertTrue(retried)
    }

    @Test
    fun loadingStateLayoutShowsItsTextsReportsTapsAndDropsStateViewsOnRefresh() {
        val layout = SwipeRefreshLoadingStateLayout(host(), attrs(R.attr.srlEmptyText to "No news", R.attr.srlErrorText to "Offline"))
        assertEquals("No news", layout.emptyView.textView!!.text.toString())
        assertEquals("Offline", layout.errorView.textView!!.text.toString())
        val calls = mutableListOf<String>()
        layout.onReloadingListener = object : app.pipe.console.ConsoleFragment {
            override fun reload() { calls += "reload" }
            override fun retry() { calls += "retry" }
        }
        layout.emptyView.view.performClick()
        layout.errorView.view.performClick()
        assertEquals(listOf("reload", "retry"), calls)
        layout.addView(layout.errorView.view)
        layout.isRefreshing = true // a refresh takes the shown state view away
        assertEquals(null, layout.errorView.view.parent)
    }

    @Test
    fun withdrawViewShowsACellPerWatchAndReportsPicksAndConfirm() {
        // not laid out here: laid out, it points a finger whose Lottie animation is a hidden name, and Lottie stops there
        val view = CommonWithdrawView(host(), null)
        val grid = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
        val cells = grid.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        assertEquals(5, cells.itemCount) // no watch config: five cells
        val calls = mutableListOf<String>()
        view.setListener(object : CommonWithdrawView.WithdrawListener {
            override fun onItemSelected(position: Int) { calls += "item $position" }
            override fun onConfirm() { calls += "confirm" }
        })
        cells.getOnItemClickListener()!!.onItemClick(cells, grid, 2)
        view.findViewById<View>(R.id.action_view)!!.performClick()
        assertEquals(listOf("item 2", "confirm"), calls)
    }

    @Test
    fun marqueeShowsItsFirstLineAndFlipsWhenThereAreMore() {
        val activity = host()
        val marquee = MarqueeView(activity, attrs(R.attr.mvInterval to "1000"))
        activity.setContentView(marquee)
        marquee.messages = mutableListOf<Any>("one")
        MarqueeStarter(marquee, marquee.inAnimRes, marquee.outAnimRes).run()
        assertEquals("one", (marquee.currentView as TextView).text.toString())
        assertFalse(marquee.isFlipping)
        marquee.messages = mutableListOf<Any>("one", "two")
        MarqueeStarter(marquee, marquee.inAnimRes, marquee.outAnimRes).run()
        assertTrue(marquee.isFlipping)
        marquee.messages = mutableListOf()
        assertThrows(RuntimeException::class.java) { MarqueeStarter(marquee, marquee.inAnimRes, marquee.outAnimRes).run() }
    }

    class LazyPage : BindingFragment<RnuBinding>() {
        var loads = 0
        override fun getLayoutId() = R.layout.rnu
        override fun loadData() { loads++ }
    }

    @Test
    fun bindingFragmentLoadsOnlyOnceItIsShown() {
        val fragments = host().supportFragmentManager
        val page = LazyPage()
        fragments.beginTransaction().add(android.R.id.content, page).hide(page).commitNow()
        assertTrue(page.requireBinding().root === page.view)
        assertEquals(0, page.loads)
        fragments.beginTransaction().show(page).commitNow()
        assertEquals(1, page.loads)
        fragments.beginTransaction().hide(page).commitNow()
        fragments.beginTransaction().show(page).commitNow()
        assertEquals(1, page.loads)
    }

    @Test
    fun uriOpenerStartsAnActivityForTheUriAndHandsOnWhatItCannotOpen() {
        val handed = mutableListOf<Uri>()
        val opener = UriOpener { handed += it }
        assertEquals(1, opener.open(""))
        assertEquals(0, opener.open("https://example.org/a"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("https://example.org/a"), started.data)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(handed.isEmpty())
        // A scheme the opener keeps to itself is not started and goes to the fallback.
        assertEquals(1, opener.open(HiddenToken.token(128) + ":x"))
        assertEquals(listOf(Uri.parse(HiddenToken.token(128) + ":x")), handed)
    }

    @Test
    fun flyObserverFollowsTheAnimatorAndRemovesItsImageAtTheEnd() {
        val activity = host()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val image = ImageView(activity).also { container.addView(it) }
        val calls = mutableListOf<String>()
        val listener = object : ViewTweener.TweenListener {
            override fun update(p: Float) { calls += "update" }
            override fun onAnimationStart(animator: Animator) { calls += "start" }
            override fun onAnimationEnd(animator: Animator) { calls += "end" }
        }
        val fly = LiveDataObserver(activity, listener, image, ViewTweener.Bounds(0, 0, 9, 9), ViewTweener.Bounds(90, 40, 9, 9), container, 0L)
        FloatValueAnimator(activity) { fly.invoke(it!!) }.animate(image, 800L, 0f, 1f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The animator's step labels use a hidden number pattern, so no step parses to a fraction: only start and end.
        assertEquals(listOf("start", "end"), calls)
        assertEquals(null, image.parent)
    }

    @Test
    fun flowRouterPicksThePlaquePageByKeyAndItsActionRunsWhenThePageCloses() {
        val slot = SlotConfig.AdSlot().apply { setKey(HiddenToken.token(138)) }
        val request = FragmentRouter.RouteRequest(slot, "scene")
        val factory = FragmentRouter.resolve(request)!!
        var done = 0
        val page = factory.createFragment(slot, object : Action { override fun execute() { done++ } })
        val launcher = ActivityLauncher(app, page)
        factory.bindView(launcher)
        launcher.launch()
        val host = Robolectric.buildActivity(OverlayActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idle()
        assertTrue(page is AdPFragment)
        assertEquals(host.get(), page.activity)
        assertTrue(page.isResumed)
        host.pause().stop().destroy()
        assertEquals(1, done)
        slot.setKey("other")
        assertEquals(null, FragmentRouter.resolve(request))
    }
}
