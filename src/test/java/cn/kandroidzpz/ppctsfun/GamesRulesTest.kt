package cn.kandroidzpz.ppctsfun

import android.os.Looper
import app.game.award.AwardState
import app.game.award.AwardViewModel
import app.turntable.model.ConfigResponseHandler
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import app.main.module.game.turntable.data.TurntableInfo
import app.turntable.model.TurntableViewModel
import base.cache.TimestampStore
import com.mc.cpyr.lib_common.dialog.GameAwardType
import oo00oooO.oOOO0OO0.HiddenToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import app.lottery.ui.turntable.LotteryResultHandler
import app.lottery.ui.turntable.LotteryStateObserver
import app.rpg.main.login.ui.viewmodel.AppState.LoginState
import app.lottery.ui.turntable.ClickWhenReadyLambda
import androidx.fragment.app.FragmentActivity
import app.nav.fragment.FragmentNavObservable
import org.robolectric.Robolectric
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import app.layout.model.Item
import app.layout.model.Label
import app.layout.model.Snapshot
import app.layout.model.SnapshotCell
import app.layout.model.TimedCell
import app.phrase.observers.PhraseViewModel
import app.phrase.observers.awardPhrase
import app.provider.PhraseRewardDialog
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.cancel
import androidx.lifecycle.viewModelScope
import app.layout.model.Segment
import app.source.model.ItemInfo
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import app.game.core.phrase.ui.GroupObserver
import app.game.award.AwardViewModel as ScratchModel
import app.shared.core.api.AwardInfo
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/** The games' rules: award weights, the turntable's milestones 5/10/15 and its reset on a new day. */
@RunWith(RobolectricTestRunner::class)
class GamesRulesTest {
    /** The app's start schedules a config update on an RxJava 2 thread; these short tests end before it runs, so its late error is dropped. */
    @Before
    fun dropLateStartErrors() = io.reactivex.plugins.RxJavaPlugins.setErrorHandler { }

    @Test
    fun awardTypesAreDrawnByTheirWeights() {
        val pool = AwardState().awardTypeList.value
        val counts = (1..10_000).groupingBy { pool.pickValue() }.eachCount()
        assertEquals(2_000.0, counts.getValue(GameAwardType.REDPACKET).toDouble(), 300.0)
        assertEquals(4_000.0, counts.getValue(GameAwardType.GIFTBAG).toDouble(), 300.0)
        assertEquals(4_000.0, counts.getValue(GameAwardType.GOLD).toDouble(), 300.0)
    }

    @Test
    fun defaultTurntableHasMilestonesAtFiveTenAndFifteen() {
        val info = TurntableViewModel().buildDefaultTurntable()
        assertEquals(listOf(5, 10, 15), info.prizes.map { it.total })
        assertTrue(info.prizes.none { it.enabled || it.count > 0 })
        assertEquals(15, info.interval)
    }

    @Test
    fun turntableOfAnEarlierDayIsResetWhenRefreshed() {
        val model = TurntableViewModel()
        val yesterday = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
        model.turntableInfo.setValue(TurntableInfo(true, 7, 30, yesterday, mutableListOf(TurntableInfo.Prize(5, 5, 5, true)), 15))
        model.refreshTurntable()
        shadowOf(Looper.getMainLooper()).idle()
        val stored = TimestampStore.instance().getString(HiddenToken.token(221)).blockingGet()!!
        assertTrue(stored, stored.contains("\"ready\":false,\"count\":0"))
        assertTrue(stored.contains("\"total\":15"))

        val today = TurntableInfo(true, 7, 30, System.currentTimeMillis(), mutableListOf(), 15)
        model.turntableInfo.setValue(today)
        model.refreshTurntable()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(TimestampStore.instance().getString(HiddenToken.token(221)).blockingGet()!!.contains("\"count\":7"))
    }

    @Test
    fun storedTurntableIsKeptTodayAndResetOnANewDayOrWhenMissing() {
        val model = TurntableViewModel()
        val handler = ConfigResponseHandler<String>(model)
        handler.accept("{\"ready\":true,\"count\":3,\"total\":30,\"lastUpdated\":${System.currentTimeMillis()},\"prizes\":[],\"interval\":20}")
        assertEquals(3, model.turntableInfo.value!!.count)
        assertEquals(20, model.refreshInterval.value)

        handler.accept("{\"ready\":true,\"count\":3,\"total\":30,\"lastUpdated\":1,\"prizes\":[],\"interval\":20}")
        assertEquals(0, model.turntableInfo.value!!.count)
        assertEquals(listOf(5, 10, 15), model.turntableInfo.value!!.prizes.map { it.total })

        model.turntableInfo.value = null
        handler.accept("")
        assertEquals(3, model.turntableInfo.value!!.prizes.size)
    }

    @Test
    fun awardCountdownFallsBackToDefaultsWithoutACachedConfig() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            val model = AwardViewModel()
            // the cache read may still run on a scheduler another test made: wait for its answer
            val end = System.nanoTime() + 5_000_000_000L
            do shadowOf(Looper.getMainLooper()).idle() while (model.loadingState.value == null && System.nanoTime() < end)
            assertEquals(30, model.countdown)
            assertEquals(false, model.loadingState.value)
            assertEquals(26, model.awardTextList.value!!.size)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    private fun lotteryPage(): LotteryFragment {
        // the page the lottery tab's route leads to (LotteryTab, when the online config has the lottery)
        val page = FragmentNavObservable("/lottery/dial").blockingFirst() as LotteryFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    @Test
    fun lotteryTabPageSpinUsesUpOneRemainingSpin() {
        val page = lotteryPage()
        val content = page.binding.content
        content.ivStart.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(29, page.viewModel.refreshInterval.value)
        assertEquals(29, content.residueDegreeView.autoNum)
        assertTrue(page.viewModel.rewardCount.value!!.weight in setOf(60, 15, 25))
    }

    @Test
    fun autoSpinSpinsOnlyWhileItsSwitchIsOn() {
        val page = lotteryPage()
        val info = TurntableViewModel().buildDefaultTurntable()
        page.viewModel.turntableInfo.value = info
        ClickWhenReadyLambda(page).invoke(0)
        assertEquals(30, page.viewModel.refreshInterval.value)
        info.ready = true
        ClickWhenReadyLambda(page).invoke(0)
        assertEquals(29, page.viewModel.refreshInterval.value)
    }

    @Test
    fun everyFifthSpinShowsAnAdBeforeItsReward() {
        val page = lotteryPage()
        val observer = LotteryStateObserver<LoginState>(LotteryResultHandler(page))
        repeat(5) { observer.onChanged(LoginState.loading()) }
        observer.onChanged(LoginState.success())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, page.lotteryCount)
        observer.onChanged(LoginState.loading())
        observer.onChanged(LoginState.success())
        assertEquals(1, page.lotteryCount)
    }

    private fun scratchPage(): MirorioFragment {
        // the scratch page's own route (its activity names it by a hidden string); started, not shown: laid out, its
        // start button's pointing overlay loads a Lottie animation named by a hidden string
        val page = FragmentNavObservable("/mirorio/pages/home").blockingFirst() as MirorioFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val card = """{"v":"5.5.0","fr":30,"ip":0,"op":30,"w":10,"h":10,"layers":[]}"""
        page.binding().content.scratchAnim.setComposition(LottieCompositionFactory.fromJsonStringSync(card, null).value!!)
        val end = System.nanoTime() + 5_000_000_000L // the scratch count comes from the cached config, read off the main thread
        do shadowOf(Looper.getMainLooper()).idle() while (page.scratchViewModel.loadingState.value == null && System.nanoTime() < end)
        return page
    }

    private fun endScratch(page: MirorioFragment, award: GameAwardType): ScratchModel {
        page.scratchViewModel.awardInfo.value = AwardInfo(award)
        (page.binding().content.scratchAnim.drawable as LottieDrawable).endAnimation()
        return page.scratchViewModel
    }

    @Test
    fun scratchPageScratchUsesOneScratchAndPaysItsAward() {
        val page = scratchPage()
        page.binding().content.startButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.scratchViewModel.awardInfo.value!!.awardType in GameAwardType.values()) // the round's award is drawn
        val model = endScratch(page, GameAwardType.GIFTBAG)
        assertEquals(29, model.remainCount)
        assertEquals(GameAwardType.GIFTBAG, model.awardTypeLiveData.value)
        assertTrue(model.remainText.value!!.endsWith("29"))
    }

    @Test
    fun everyFourthScratchIsAStageAwardAndNoneIsLeftAfterTheLast() {
        val page = scratchPage()
        page.scratchViewModel.scratchCount = 3
        val model = endScratch(page, GameAwardType.REDPACKET)
        assertEquals(GameAwardType.REDPACKET, model.stageAward.value)
        assertEquals(null, model.awardTypeLiveData.value)
        model.remainCount = 0
        endScratch(page, GameAwardType.GOLD)
        assertEquals(4, model.scratchCount)
        assertTrue(model.messageEvent.value != null)
    }

    @Test
    fun aPhrasePickCountsAStepAndOnlyTheMatchingWordAdvancesTheLevelAndPaysGold() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = screen.get()
        // not idled: the model's start-up loads read the phrase store, whose Room database has no implementation here
        val model = PhraseViewModel()
        // a day's limit of one pick: past it a pick's reward takes nothing from the (process-wide) award slider
        model.itemData.value = SnapshotCell(Snapshot(level = 1), TimedCell())
        val dialog = model.lazyNavigator.value as PhraseRewardDialog
        try {
            runBlocking { awardPhrase(model, Item("rain"), Label(text = "wind"), activity) }
            assertEquals(listOf(1, 0, 1, 0), model.itemData.value!!.let { listOf(it.cell.row, it.cell.column, it.snapshot.width, it.snapshot.depth) })
            assertEquals(GameAwardType.GIFTBAG, dialog.awardType)
            runBlocking { awardPhrase(model, Item("rain"), Label(text = "rain"), activity) }
            assertEquals(listOf(2, 1, 2, 1), model.itemData.value!!.let { listOf(it.cell.row, it.cell.column, it.snapshot.width, it.snapshot.depth) })
            assertEquals(GameAwardType.GOLD, dialog.awardType)
        } finally { // the gold claim's answer goes with the screen
            screen.destroy()
            model.viewModelScope.cancel() // and its start-up loads
        }
    }

    @Test
    fun phraseTabPagePickFillsItsSlotAndTheMatchingWordPaysGold() {
        // the page the phrase tab's route leads to (PhraseTab, when the online config has the lottery); started, not
        // resumed: once its observers run, its counters parse hidden colours as soon as its model loads the day's progress
        val page = FragmentNavObservable("/phrase/new").blockingFirst() as PhraseFragment
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).create().start()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val info = ItemInfo(1L, "rain", "", "", "", "", null)
        val slots = MutableList(16) { Item(null) }
        page.viewModel.groupData.value = Segment(1, 2, info, info, "rain", slots, listOf(Label(0, "wind"), Label(1, "rain")))
        GroupObserver(page).onChanged(page.viewModel.groupData.value!!)
        assertEquals(2, page.itemClickAdapter!!.itemCount)
        page.ItemClickHandler().onItemClick(null, 1, Label(1, "rain"))
        assertEquals("rain", slots[2 * 4 + 1].label)
        assertEquals(GameAwardType.GOLD, (page.viewModel.lazyNavigator.value as PhraseRewardDialog).awardType)
        screen.destroy() // its gold claim's answer goes with the screen, or it would open its dialog in a later test
    }
}
