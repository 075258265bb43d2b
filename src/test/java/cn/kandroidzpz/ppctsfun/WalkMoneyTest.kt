package cn.kandroidzpz.ppctsfun

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics.AppProxy
import app.appconfig.fetch.GoldTaskManager
import app.core.lib.feature.data.reward.GoldRewardRepository
import app.config2.AdStatusChecker
import app.config2.ApiResponse
import app.dialog.SpinnerDialogFragment
import app.ssl.MainActivity
import app.step.reward.model.StepRewardConstants
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mc.cpyr.running.step_reward.view.StepRewardFragment
import org.robolectric.shadows.ShadowToast
import app.wechat.auth.model.WechatUserInfo
import com.mc.cpyr.running.module_purse.view.PurseFragment
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import org.robolectric.Robolectric
import server.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import app.countdown.impl.TickFormatter
import app.countdown.impl.TimerPrefs
import app.step.provider.StepProvider
import com.alibaba.android.arouter.launcher.ARouter
import core.base.kit.app.event.bus.MessageBus
import oo00oooO.oOOO0OO0.HiddenToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import app.main.data.remote.bean.config.reward.AccountInfo
import app.sleep.ui.WalkView
import app.ui.util.formatWithPattern
import com.cc.bb.base.b.VestComponent
import com.cc.bb.base.b.VestFragment
import androidx.recyclerview.widget.RecyclerView
import app.step.provider.PageInfo
import app.step.provider.PageResult
import com.mc.cpyr.walk_run.module_step.view.StepFragment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/** Walking and money (issue 11): today's steps from the step-counter sensor, kept per day. */
@RunWith(RobolectricTestRunner::class)
class WalkMoneyTest {
    private val day = 24 * 3600_000L

    private fun sensors(): SensorManager =
        RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /** Starts the app with a step-counter sensor and hands MainActivity today's stored record. */
    private fun startWithRecord(steps: Int, sensorBase: Int, timestamp: Long): Pair<StepProvider, Sensor> {
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensors()).addSensor(sensor)
        // the stored record is on the app's bus before MainActivity subscribes (the bus outlives a test)
        MessageBus.instance.post(HiddenToken.token(24), """{"size":$steps,"total":$sensorBase,"index":0,"timestamp":$timestamp}""")
        Start.launch()
        return ARouter.getInstance().build("/common/step/provider").navigation() as StepProvider to sensor
    }

    private fun walk(sensor: Sensor, value: Int) {
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(value.toFloat())).build())
    }

    @Test
    fun stepCountingAddsTheSensorsStepsToTodaysRecord() {
        val (provider, sensor) = startWithRecord(100, 1000, System.currentTimeMillis())
        assertTrue(shadowOf(sensors()).hasListener(provider))
        walk(sensor, 1250)
        assertEquals(250, provider.currentSteps)
        assertEquals(250, provider.stepData.size)
    }

    @Test
    fun aRecordFromAnotherDayStartsTheCountOver() {
        val (provider, sensor) = startWithRecord(5000, 1000, System.currentTimeMillis() - day)
        assertEquals(0, provider.currentSteps)
        walk(sensor, 8000)
        walk(sensor, 8040)
        assertEquals(40, provider.currentSteps)
    }

    @Test
    fun aRebootResetsTheSensorAndKeepsTodaysSteps() {
        val (provider, sensor) = startWithRecord(300, 5000, System.currentTimeMillis())
        walk(sensor, 20) // the counter starts again from 0 after a reboot
        assertEquals(300, provider.currentSteps)
        walk(sensor, 70)
        assertEquals(350, provider.currentSteps)
    }

    /** The step-day page lists the provider's stored days; a tapped day is selected and its steps shown. */
    @Test
    fun stepDayPageShowsTheTappedDaysSteps() {
        val activity = Start.launch() as FragmentActivity
        val provider = ARouter.getInstance().build("/common/step/provider").navigation() as StepProvider
        provider.pageResult = PageResult(mutableListOf(PageInfo().apply { size = 4200 }, PageInfo().apply { size = 7000 }), 2)
        val page = StepFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val steps = page.requireView().findViewById<android.widget.TextView>(R.id.step_day_steps)!!
        assertEquals("7000", steps.text.toString())
        page.requireView().findViewById<RecyclerView>(R.id.step_day_list)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(0, page.selected)
        assertEquals("4200", steps.text.toString())
    }

    @Test
    fun theRewardCountdownShowsMinutesAndSecondsAndFinishesAtZero() {
        TimerPrefs.finished = false
        val tick = TickFormatter(600)
        tick(0)
        assertEquals("09:59", TimerPrefs.cache.value)
        tick(595)
        assertEquals("00:04", TimerPrefs.cache.value)
        assertFalse(TimerPrefs.finished)
        tick(599)
        assertEquals("00:00", TimerPrefs.cache.value)
        assertTrue(TimerPrefs.finished)
    }

    /** Idles the main looper until [what] gives a value (the backend stand-in answers on its own threads). */
    private fun <T> await(what: () -> T?): T {
        val end = System.nanoTime() + 10_000_000_000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            check(System.nanoTime() < end) { "no answer" }
            Thread.onSpinWait()
        }
    }

    private fun creditGold(amount: Int) = (URL(BackendServer.shared.baseUrl + "admin/gold?device=" + AppProxy.instance.deviceId +
            "&amount=" + amount).openConnection() as HttpURLConnection).run { requestMethod = "POST"; responseCode.also { disconnect() } }

    /** Opens [route] in the app's page container (the route of a page the app opens by a hidden route name). */
    private fun openPage(route: String, laidOut: Boolean = true): Pair<FragmentActivity, Fragment> {
        ARouter.getInstance().build("/open/activity/container").withString(HiddenToken.token(7), route)
            .navigation(RuntimeEnvironment.getApplication())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        val built = Robolectric.buildActivity(type, intent)
        val page = (if (laidOut) built.setup() else built.create().start().resume()).get()
        return page to page.supportFragmentManager.findFragmentById(android.R.id.content)!!
    }

    @Test
    fun stepRewardPageShowsItsRulesAndFinishes() {
        Start.launch()
        val (page, reward) = openPage("/step/reward/main")
        reward as StepRewardFragment
        // no gold record fetched yet: no slot is filled and no step count is known
        assertEquals(HiddenToken.token(115) + "null", reward.binding.countText.text.toString())
        reward.binding.ruleButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reward.parentFragmentManager.findFragmentByTag(HiddenToken.token(72)) is SpinnerDialogFragment)
        reward.binding.finishButton.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun allFiveStepRewardsClaimedShowFiveTakenSlots() {
        Start.launch()
        GoldTaskManager.recordHolder = Gson().fromJson("{\"data\":{\"stepReward\":5}}",
            object : TypeToken<ApiResponse<AdStatusChecker>>() {}.type)
        try {
            val reward = openPage("/step/reward/main").second as StepRewardFragment
            assertEquals(5, reward.rewardItems.count { it.title == StepRewardConstants.keyThird })
            val slot = reward.binding.layoutFailed
            assertEquals(View.INVISIBLE, slot.getChildAt(0).visibility)
            slot.performClick()
            assertEquals(HiddenToken.token(193), ShadowToast.getTextOfLatestToast())
        } finally {
            GoldTaskManager.recordHolder = null
        }
    }

    @Test
    fun withdrawHistoryListsTheLedgersRecords() {
        val main = Start.launch() as FragmentActivity
        creditGold(120) // all of it goes out again: the ledger is shared by the tests of this JVM
        val transfer = GoldTaskManager.requestTransfer(main, "120", "wx")!!
        assertEquals(200, await { transfer.value }.code)
        await { if (GoldTaskManager.loading.get()) null else true }
        val (page, history) = openPage("/withdraw/history/main")
        history as WithDrawCoinHistoryFragment
        val rows = await { history.adapter.data.ifEmpty { null } }
        assertEquals("120", (rows.last() as app.config2.WithdrawResult.WithdrawEntry).amount)
        history.requireView().findViewById<View>(R.id.back_view)!!.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aHistoryFetchInFlightIsNotStartedAgain() {
        Start.launch()
        val balanceCalls = { BackendServer.shared.hits["gold/balance"]?.get() ?: 0 }
        val before = balanceCalls()
        GoldRewardRepository.fetchStarted.set(true)
        try {
            val history = openPage("/withdraw/history/main").second as WithDrawCoinHistoryFragment
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(before, balanceCalls())
            assertEquals(0, history.adapter.data.size)
        } finally {
            GoldRewardRepository.fetchStarted.set(false)
        }
    }

    /** The home tab (VestTab) shows the walk card with today's steps. */
    @Test
    fun homeTabShowsTheWalkCardWithTodaysSteps() {
        MessageBus.instance.post(HiddenToken.token(24), """{"size":120,"total":1000,"index":0,"timestamp":${System.currentTimeMillis()}}""")
        val main = Start.launch() as MainActivity
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<VestFragment>().single()
        assertTrue(home.isResumed)
        // the stored record reaches the provider after the page came up: the card reads it when the page is back in front
        for (state in listOf(androidx.lifecycle.Lifecycle.State.STARTED, androidx.lifecycle.Lifecycle.State.RESUMED)) {
            main.supportFragmentManager.beginTransaction().setMaxLifecycle(home, state).commitNow()
        }
        assertEquals("120", (home.component.view as WalkView).binding.walkInc.walkStepCount.text.toString())
    }

    /** The walk card's driver on a page: on resume it claims the day's login gold and the card shows the day's gold. */
    @Test
    fun walkCardClaimsTheDailyLoginGoldOnResume() {
        val activity = Start.launch() as FragmentActivity
        creditGold(30)
        val before = GoldTaskManager.balanceLiveData.value
        GoldTaskManager.settingsHolder = Gson().fromJson("{\"data\":{\"loginDaily\":\"{\\\"loginDaily_days\\\":\\\"20\\\"}\"}}",
            object : TypeToken<ApiResponse<AccountInfo>>() {}.type)
        try {
            val page = Fragment()
            activity.supportFragmentManager.beginTransaction().add(page, null).commitNow()
            val card = WalkView(activity)
            val component = object : VestComponent() { override val fm = page }
            component.view = card
            page.lifecycle.addObserver(component)
            val gold = await { GoldTaskManager.balanceLiveData.value?.takeIf { it != before } }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            assertEquals(gold.toFloat().formatWithPattern(2), card.binding.goldView.binding.goldText.text.toString())
        } finally {
            GoldTaskManager.settingsHolder = null
        }
    }

    @Test
    fun purseTabShowsTheLoginPromptAndTheBalance() {
        val main = Start.launch() as MainActivity
        val position = main.tabsManager.tabs.indexOfFirst { it.getType() == 1304 }
        main.tabLayout().getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val purse = main.supportFragmentManager.findFragmentByTag("android:switcher:${main.viewPager().id}:1304") as PurseFragment
        val header = purse.viewBinding.header
        // no WeChat login stored: the login entry shows
        assertEquals(View.VISIBLE, header.loginLayout.visibility)
        assertTrue(Start.until { header.nickname.text.toString() == HiddenToken.token(255) })
        // the task grid needs its tab in the online config (none here); the service grid shows its two entries
        assertEquals(View.GONE, header.taskLayout.visibility)
        assertEquals(2, header.serviceList.adapter!!.itemCount)
        // the balance shows as it comes; a balance too small to convert shows no amount of money
        GoldTaskManager.balanceLiveData.value = "50"
        assertEquals("50", purse.viewBinding.balanceCard.balanceText.text.toString())
        assertEquals(HiddenToken.token(65), purse.viewBinding.balanceCard.moneyText.text.toString())
        // a WeChat login hands in the user: the nickname shows and the login entry goes
        purse.wxCallback.onResult(200, WechatUserInfo(nickname = "Ann"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ann", header.nickname.text.toString())
        assertEquals(View.GONE, header.loginLayout.visibility)
        assertEquals(View.VISIBLE, header.loginTip.visibility)
    }

    // not laid out: its watch grid points a finger whose Lottie animation is a hidden name
    private fun openWithdraw() = openPage("/withdraw/coin/main", laidOut = false).second as WithDrawCoinFragment

    @Test
    fun coinWithdrawListsAmountsAndShowsTheLedgersAnswer() {
        Start.launch()
        val page = openWithdraw()
        val rows = await { page.coinList.ifEmpty { null } } // the amounts of the ledger's summary
        assertEquals(rows.size, page.coinAdapter.data.size)
        GoldTaskManager.balanceLiveData.value = "125000"
        assertEquals("125000", page.viewDataBinding.layoutCoin.tvCoin.text.toString())
        // no amount picked: the withdraw button asks for one
        page.viewDataBinding.content.withdrawBtn.performClick()
        assertEquals(HiddenToken.token(38), ShadowToast.getTextOfLatestToast())
        // a confirmed withdraw goes on once WeChat hands in the login; the ledger's 200 shows the success dialog
        page.withdrawPending = true
        page.loginCallback.onResult(200, WechatUserInfo(accessToken = "tok"))
        await { page.childFragmentManager.findFragmentByTag(HiddenToken.token(163)) }
        assertFalse(page.withdrawPending)
    }

    @Test
    fun aCoinWithdrawAboveTheBalanceIsRefused() {
        Start.launch()
        GoldTaskManager.recordHolder = Gson().fromJson("{\"data\":{\"step\":1,\"amountDay\":\"100\"}}",
            object : TypeToken<ApiResponse<AdStatusChecker>>() {}.type)
        try {
            val page = openWithdraw()
            await { page.coinList.ifEmpty { null } }
            page.coinAdapter.getOnItemClickListener()!!.onItemClick(page.coinAdapter, page.requireView(), 1)
            assertTrue(page.coinList[1].selected)
            page.viewDataBinding.content.withdrawBtn.performClick()
            assertEquals(HiddenToken.token(1), ShadowToast.getTextOfLatestToast())
        } finally {
            GoldTaskManager.recordHolder = null
        }
    }

    @Test
    fun aCoinWithdrawInFlightIsNotSentAgain() {
        Start.launch()
        val page = openWithdraw()
        val signed = { BackendServer.shared.hits["gold/signed"]?.get() ?: 0 }
        val before = signed()
        GoldTaskManager.withdrawRunning.set(true)
        try {
            page.doWithDraw("tok")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(before, signed())
        } finally {
            GoldTaskManager.withdrawRunning.set(false)
        }
    }
}
