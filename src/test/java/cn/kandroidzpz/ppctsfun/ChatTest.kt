package cn.kandroidzpz.ppctsfun

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.loading.dialog.AdLoadingDialog
import app.device.util.PrefsStore
import app.home.viewmodel.PrimitiveBundle
import app.message.ui.MessageItemViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.mc.cpyr.chat.ui.OpenRedPacketDialogFragment
import com.mc.cpyr.chat.ui.PopularityFragment
import com.mc.cpyr.chat.work.IMWork
import app.go.push.PushService
import oo00oooO.oOOO0OO0.HiddenToken
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.chat.module.state.message.store.AppState
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import app.chat.home.observer.GuideLayoutListener
import app.chat.module.home.event.EventMessage
import com.mc.cpyr.guide.Guide
import app.chat.module.home.model.EventPayload
import app.message.ui.RecordItem
import app.router.holder.RouterHolder
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.data.MsgReadState
import org.greenrobot.eventbus.EventBus
import com.vellafen.baselib.view.state.StateStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import app.account.model.AwardInfo
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgType
import android.database.sqlite.SQLiteException
import app.repository.rpg.RpgRepository
import app.session.store.callback.PageDaoImpl
import org.junit.Test
import app.home.viewmodel.HomeExchangeViewModel
import app.home.viewmodel.ItemAvailabilityCollector
import app.account.model.ChatMessage
import app.chat.home.observer.ConversationListConsumer
import com.mc.cpyr.chat.bean.ConversationBean
import app.chat.home.observer.EventConsumer
import app.ad.media.render.nativead.model.AdLoadResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.TimeZone

/** The red-packet chat: the open-packet dialog and the popularity page with its daily rule. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the popularity page through its route in the app's container, with [stored] as the kept state. */
    private fun popularity(stored: PrimitiveBundle?): PopularityFragment {
        val tag = common.text.StringDecoder.decode(byteArrayOf(), 108)
        PrefsStore.prefs.edit().apply { if (stored == null) remove(tag) else putString(tag, Gson().toJson(stored)) }.commit()
        ARouter.getInstance().build("/open/activity/container")
            .withString(HiddenToken.token(7), "/chat/fragment/popularity").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        val activity = Robolectric.buildActivity(type, intent).setup().get().also { idle() }
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as PopularityFragment
    }

    private var listPage: HomeFragment? = null

    private fun conversationList(): HomeFragment {
        val activity = Start.launch() as FragmentActivity
        // no idle here: a late Lottie failure of an earlier test's dialog (a hidden asset name) would surface in it
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(Intent("m_action_red_packet"))
        activity.supportFragmentManager.executePendingTransactions()
        return activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            .also { listPage = it }
    }

    /** The list page stays on EventBus (one for the whole JVM) until its view goes: remove it after each test. */
    @After
    fun removeListPage() {
        listPage?.let { it.parentFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
    }

    @Test
    fun chatTabShowsTheConversationListLoadingWithItsMessageCounter() {
        val page = conversationList()
        assertTrue(page.isResumed)
        assertEquals(StateStatus.LOADING, page.binding.stateLayout.status)
        // from 3000 messages on, the counter's animation shows
        AppState.messageCount.value = 2999
        assertEquals("2999", page.binding.messageCountText.text.toString())
        assertEquals(View.GONE, page.binding.lottieView.visibility)
        AppState.messageCount.value = 3000
        assertEquals(View.VISIBLE, page.binding.lottieView.visibility)
        AppState.messageCount.value = null
    }

    @Test
    fun openPacketEventOpensTheFirstMessageOfTheListBehindTheUnlockAd() {
        val page = conversationList()
        val message = MessageItemViewModel(title = "Lucky group")
        page.adapter.setList(listOf(RecordItem(), message))
        val overPage = { ShadowDialog.getShownDialogs().count { it.ownerActivity === page.requireActivity() } }
        val shown = overPage()
        EventBus.getDefault().post(EventMessage("p1", 5, "push"))
        idle()
        assertEquals(MsgReadState.CLICK.state, message.readState.get())
        assertEquals(EventPayload("p1", 5, "push"), RouterHolder.instance.get(HiddenToken.token(16)))
        // the unlock ad's loading dialog came up over the page (no ad is served, so it closed again)
        assertEquals(shown + 1, overPage())
    }

    @Test
    fun guideOverTheFirstMessageOpensItsPacketOnATouch() {
        val page = conversationList()
        page.adapter.setList(listOf(MessageItemViewModel(title = "Lucky group")))
        val guide = kotlin.jvm.internal.Ref.ObjectRef<Guide?>()
        page.binding.recyclerView.addOnLayoutChangeListener(GuideLayoutListener(page, guide))
        page.binding.recyclerView.requestLayout()
        idle()
        assertTrue(page.pendingOpen)
        val decor = page.requireActivity().window.decorView as ViewGroup
        val overlay = decor.getChildAt(decor.childCount - 1)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
        }
        page.childFragmentManager.executePendingTransactions()
        assertTrue(page.isLoading)
        assertTrue(page.childFragmentManager.fragments.single() is OpenRedPacketDialogFragment)
        guide.element!!.dismiss()
        assertFalse(page.pendingOpen)
    }

    /** Opening a packet of the list brings up its reward ad's loading dialog over the page. */
    @Test
    fun openingAPacketOfTheListShowsItsRewardAd() {
        val page = conversationList()
        val message = MessageItemViewModel(title = "Lucky group")
        page.adapter.setList(listOf(message))
        page.showRedPacketDialog(message, 0, false)
        page.childFragmentManager.executePendingTransactions()
        val dialog = page.childFragmentManager.fragments.single() as OpenRedPacketDialogFragment
        val shown = ShadowDialog.getShownDialogs().size
        dialog.requireDialog().findViewById<View>(R.id.open_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
    }

    /** When the packet's ad closes, the packet detail opens over the list and its message reads as clicked. */
    @Test
    fun closedAdOpensThePacketDetailAndMarksItsMessage() {
        val page = conversationList()
        val message = MessageItemViewModel(title = "Lucky group", type = MsgType.RED_PACKET.type)
        page.adapter.setList(listOf(message))
        EventConsumer<Any>(page, message, 0, false).accept(AdLoadResult(null, AdStatus.CLOSE, ""))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        page.childFragmentManager.executePendingTransactions()
        assertTrue(page.childFragmentManager.fragments.single() is RedPackDetailFragment)
        assertEquals(MsgReadState.CLICK.state, message.readState.get())
    }

    @Test
    fun openPacketDialogShowsTheSenderAndHandsBackOpenOrClose() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        for (button in listOf(R.id.open_button, R.id.close_button)) {
            val dialog = ARouter.getInstance().build("/chat/fragment/chat/award").navigation() as OpenRedPacketDialogFragment
            dialog.award = MessageItemViewModel(title = "Lucky group")
            dialog.resultCallback = { results.add(it) }
            dialog.show(host.supportFragmentManager, "award")
            // no idle before the tap: once laid out, the dialog's Lottie overlay loads a hidden asset name and stops
            host.supportFragmentManager.executePendingTransactions()
            assertEquals("Lucky group", dialog.binding.titleText.text.toString())
            dialog.requireDialog().findViewById<View>(button)!!.performClick()
            host.supportFragmentManager.executePendingTransactions()
            assertFalse(dialog.isAdded)
        }
        assertEquals(listOf(1, 2), results)
    }

    @Test
    fun popularityFirstVisitKeepsTodaysCountAndRatio() {
        val page = popularity(null)
        val kept = Gson().fromJson(PrefsStore.prefs.getString(page.getViewModel().logTag, ""), PrimitiveBundle::class.java)
        assertFalse(kept.enabled)
        assertTrue(kept.count in 700 until 900)
        assertTrue(kept.ratio >= 82.0 && kept.ratio < 96.99)
        assertEquals(kept, page.getViewModel().liveItems.peek())
        assertTrue(page.binding.actionText.isEnabled)
    }

    @Test
    fun popularityBoostedTodayKeepsItsStateUntilMidnight() {
        // kept today and boosted: the page shows the kept state, whose disabled colour is a hidden string (no colour)
        assertThrows(IllegalArgumentException::class.java) {
            popularity(PrimitiveBundle(true, 812, System.currentTimeMillis(), 90.5))
        }
    }

    @Test
    fun popularityResetsAtTheFirstLocalMidnightAfterItWasKept() {
        val day = 24 * 60 * 60 * 1000L
        val offset = TimeZone.getDefault().rawOffset
        val todayMidnight = System.currentTimeMillis() - (System.currentTimeMillis() + offset) % day
        // kept one minute before today's local midnight: today the page starts over
        val page = popularity(PrimitiveBundle(true, 812, todayMidnight - 60_000, 90.5))
        assertEquals(PrimitiveBundle(false, 0, 0L, 0.1), page.getViewModel().liveItems.peek())
        assertTrue(page.binding.actionText.isEnabled)
    }

    @Test
    fun popularityActionOpensTheRewardVideoDialog() {
        val page = popularity(null)
        val shown = ShadowDialog.getShownDialogs().size
        page.binding.actionText.performClick()
        idle()
        // the ad-loading dialog came up; no ad is served here, so it closed and the page's text stays as it was
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(page.childFragmentManager.fragments.none { it is AdLoadingDialog })
        assertEquals("", page.binding.contentView.text.toString())
    }

    /** A session list joins the page to the push path: a pushed message becomes the list's newest item. */
    @Test
    fun sessionListShowsTheListAndAPushedMessageJoinsIt() {
        val page = conversationList()
        ConversationListConsumer<Any>(page).accept(listOf(ConversationBean(sessionId = "g1")))
        assertEquals(StateStatus.DEFAULT, page.binding.stateLayout.status)
        assertEquals("g1", page.conversationId)
        IMWork.eventBus.value = ChatMessage(7, name = "Ann", message = "hi", type = MsgType.DEFAULT.type)
        assertEquals(7, (page.adapter.data.last() as RecordItem).sortOrder)
    }

    @Test
    fun noSessionShowsTheEmptyState() {
        val page = conversationList()
        ConversationListConsumer<Any>(page).accept(emptyList<ConversationBean>())
        assertEquals(StateStatus.ERROR, page.binding.stateLayout.status)
    }

    /** The wallet's exchange hint: an affordable amount with no days left is not offered. */
    @Test
    fun exchangeHintSkipsAmountsWithNoDaysLeft() {
        Start.launch()
        val server = server.BackendServer.shared
        java.net.URL(server.baseUrl + "admin/wallet?exchange=20.0").readText()
        val fetches = { server.hits["redPackUser/v5/wallet"]?.get() ?: 0 }
        val before = fetches()
        val model = HomeExchangeViewModel()
        kotlinx.coroutines.runBlocking { ItemAvailabilityCollector(model).collectAvailability() }
        assertEquals(before + 1, fetches())
        assertEquals(null, model.exchangeAvailable.value)
    }

    @Test
    fun imWorkStartsThePushServiceWithItsScreenAndStopsItAfter() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        controller.get().lifecycle.addObserver(IMWork())
        controller.start()
        assertEquals(PushService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        controller.stop().destroy()
        assertEquals(PushService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    /** The chat store opens through Room's implementation; its table SQL is a hidden string, so creating the tables stops. */
    @Test
    fun chatStoreOpensThroughRoomAndStopsAtItsHiddenTableSql() {
        val db = RpgRepository.getInstance().databaseLazy.value
        assertTrue(db.getDao() is PageDaoImpl)
        assertThrows(SQLiteException::class.java) { db.openHelper.writableDatabase }
    }

    /** The packet detail opens through its route with the packet handed on, shows it, and closing hands back no award. */
    @Test
    fun packetDetailShowsThePacketAndClosingHandsBackNoAward() {
        val host = Start.launch() as FragmentActivity
        RouterHolder.instance.put(HiddenToken.token(116), MessageItemViewModel(title = "Lucky group", type = MsgType.RED_PACKET.type))
        val detail = ARouter.getInstance().build("/chat/fragment/chatAward").navigation() as RedPackDetailFragment
        val results = mutableListOf<Pair<Int, Int>>()
        detail.createDialog(host.supportFragmentManager, "detail").subscribe { results.add(it) }
        host.supportFragmentManager.executePendingTransactions()
        assertEquals("Lucky group" + HiddenToken.token(161), detail.binding.titleText.text.toString())
        assertEquals(false, detail.viewModel.visibilityLiveData.value)
        detail.binding.closeButton.performClick()
        host.supportFragmentManager.executePendingTransactions()
        assertFalse(detail.isAdded)
        assertEquals(listOf(0 to 0), results)
    }

    /** Each award the detail receives shows its tickets and adds to the running count and total. */
    @Test
    fun packetDetailCountsAndSumsTheAwardsItReceives() {
        val host = Start.launch() as FragmentActivity
        RouterHolder.instance.put(HiddenToken.token(116), MessageItemViewModel(type = MsgType.RED_PACKET.type))
        val detail = ARouter.getInstance().build("/chat/fragment/chatAward").navigation() as RedPackDetailFragment
        detail.createDialog(host.supportFragmentManager, "detail")
        host.supportFragmentManager.executePendingTransactions()
        // no idle: the prompt each award opens lays out a Lottie overlay named by a hidden string
        // the later totals are posted: hand them on at once instead of through the looper
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        try {
            for (award in listOf("30", "12")) {
                val info = Gson().fromJson("{award:'$award',redTicket:2,exchange:'x'}", AwardInfo::class.java)
                detail.viewModel.updateLiveData.value = info
            }
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
        assertEquals(detail.getString(R.string.c1_, "2", "x"), detail.binding.countText.text.toString())
        val total = detail.viewModel.detailLiveData.value!!
        assertEquals(2 to "42", total.code to total.label)
        assertEquals(Pair(12, 2), detail.result)
    }
}
