package cn.kandroidzpz.ppctsfun

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.ad.dialog.CountdownDialogFragment
import app.cashout.tip.CashoutTipFragment
import app.ad.dialog.GoldRewardDialog
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ssl.MainActivity
import androidx.recyclerview.widget.RecyclerView
import app.appconfig.fetch.GoldTaskManager
import app.config2.AdStatusChecker as GoldRecord
import app.config2.ApiResponse
import app.dialog.listener.MultiSignFragment
import app.dialog.listener.RewardCountdownFragment
import app.dialog.PopDialogFragment
import app.step.reward.ui.adapter.StepRewardAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alibaba.android.arouter.launcher.ARouter
import com.cc.bb.module_mine.view.fragment.MineFragment
import app.mine.withdraw.UserInfoObserver
import app.config2.WithdrawResult
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.lib_common.dialog.vest.AwardDialog
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import game.loot.rates.AwardSlider
import game.loot.rates.DropRateTable
import game.loot.rates.SettingsPresenter
import game.loot.rates.SliderConfig
import game.util.text.codec.impl.StringCodec
import app.cache2.CacheManager
import app.text.cipher.runtime.decoder.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Reward dialogs: the cornucopia cash dialogs reached through their routes, the Mine tab's withdraw card, and the
 *  balance rules (AwardSlider) they rest on. */
@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest {
    private fun idle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun route(path: String) = ARouter.getInstance().build(path).navigation() as DialogFragment

    @Test
    fun redPacketRouteShowsTheDialogAndCloseDismissesIt() {
        val activity = Start.launch() as MainActivity
        val dialog = route("/libcommon/cornucopia/fm/red_packet_award/dialog") as RedPacketDialog
        dialog.show(activity.supportFragmentManager, "red")
        idle()
        assertTrue(dialog.requireDialog().isShowing)
        // no amount handed on: the plain text stands in for it
        assertEquals(StringDecoder.decodeString(byteArrayOf(), 11), dialog.binding.amountText.text.toString())
        dialog.binding.closeView.performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("red"))
    }

    @Test
    fun cashDialogRoutesResolveAndStopAtTheirHiddenColour() {
        val activity = Start.launch() as MainActivity
        val award = route("/libcommon/cornucopia/fm/award")
        assertTrue(award is AwardDialog)
        assertTrue(route("/cornucopia/fmt/withdraw") is WithdrawCashDialog)
        assertTrue(route("/libcommon/cornucopia/fm/video/dialog") is MoneyTaskDialog)
        // the highlight colour is a hidden string: Color.parseColor refuses the token (README, Hidden strings)
        val refused = assertThrows(IllegalArgumentException::class.java) { award.showNow(activity.supportFragmentManager, "award") }
        assertEquals("Unknown color", refused.message)
        // the stopped dialog goes, or its overlay's hidden Lottie asset stops a later test when laid out
        activity.supportFragmentManager.beginTransaction().remove(award).commitNowAllowingStateLoss()
    }

    @Test
    fun goldRewardDialogAsTheScratchPageShowsItStopsAtItsHiddenMarker() {
        val activity = Start.launch() as MainActivity
        val dialog = GoldRewardDialog().apply { arguments = Bundle().apply { putFloat(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 124), 1.5f) } }
        // the span starts at a hidden string's index in the text: the token is not there (README, Hidden strings)
        assertThrows(IndexOutOfBoundsException::class.java) { dialog.showNow(activity.supportFragmentManager, "gold") }
    }

    @Test
    fun countdownDialogCountsDownThenCancelDismisses() {
        val activity = Start.launch() as MainActivity
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            val dialog = CountdownDialogFragment().apply { arguments = Bundle() }
            dialog.show(activity.supportFragmentManager, "countdown")
            idle()
            clock.triggerActions()
            idle()
            assertEquals("3", dialog.binding.countdownView.text.toString())
            clock.advanceTimeBy(3, TimeUnit.SECONDS)
            idle()
            assertEquals("", dialog.binding.countdownView.text.toString())
            assertTrue(dialog.binding.countdownView.isEnabled)
            assertEquals(View.VISIBLE, dialog.binding.cancelView.visibility)
            dialog.binding.cancelView.performClick()
            idle()
            assertFalse(dialog.isAdded)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun cashoutTipWatchAdWithoutFillKeepsTheTipAndCloseDismissesIt() {
        val activity = Start.launch() as MainActivity
        val tip = CashoutTipFragment()
        tip.show(activity.supportFragmentManager, "tip")
        idle()
        tip.binding.watchAdButton.performClick()
        idle()
        assertTrue(tip.isAdded)
        tip.binding.closeButton.performClick()
        idle()
        assertFalse(tip.isAdded)
    }

    @Test
    fun mineTabWithdrawCardShowsTheBalanceToWithdraw() {
        val activity = Start.launch() as MainActivity
        Start.until { AwardSlider.instance.getValue() > 0f }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("m_action_mine"))
        idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        assertEquals(page.stepAmount().toString(), page.binding.mineInc.mine5MoneyWithdrawBtn.text.toString())
    }

    @Test
    fun aWithdrawResultRedrawsTheMineCardForItsStep() {
        val activity = Start.launch() as MainActivity
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("m_action_mine"))
        idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        page.step = GoldType.STEP3.name
        UserInfoObserver<Any>(page).onChanged(WithdrawResult())
        idle()
        assertEquals(View.GONE, page.binding.mineInc.mine5MoneyLyt.visibility)
    }

    @Test
    fun multiplierFallsAsTheBalanceGrows() {
        val table = DropRateTable()
        assertTrue(table.rollCount(10f) in 7..15)
        assertTrue(table.rollCount(45f) in 3..7)
        assertEquals(2, table.rollCount(75f))
        assertEquals(1, table.rollCount(95f))
        assertEquals(5, table.tierIndex(95f))
    }

    @Test
    fun balanceIsCappedAndACappedBalanceShowsNoCashDialog() {
        val activity = Start.launch() as MainActivity
        val slider = AwardSlider.ensureConfig()
        idle()
        val saved = slider.getValue()
        slider.valueHolder.setValue(saved) // one slider per process: an earlier test's app may have made it before its value came
        try {
            slider.addValue(1000f)
            idle()
            assertEquals(slider.config.capY, slider.getValue(), 0.001f)
            val dialog = route("/libcommon/cornucopia/fm/red_packet_award/dialog")
            dialog.show(activity.supportFragmentManager, "capped")
            idle()
            assertFalse(dialog.isAdded)
        } finally {
            slider.config.threshold = saved
            slider.valueHolder.setValue(saved)
        }
    }

    @Test
    fun cachedConfigOverridesTheDefaults() {
        Start.launch()
        val key = StringCodec.decode(byteArrayOf(), 191)
        CacheManager.putJson(key, SliderConfig("10", "50", "20.5", 2)).blockingGet()
        try {
            val presenter = SettingsPresenter().apply { defaultThreshold = 8.88f }
            var loaded: Float? = null
            presenter.loadConfig { loaded = it }
            idle()
            assertNotNull(loaded)
            assertEquals(20.5f, loaded!!, 0.001f)
            assertEquals(50f, presenter.capY, 0.001f)
            assertEquals(10f, presenter.capX, 0.001f)
        } finally {
            CacheManager.putJson(key, SliderConfig(null, null, null, null)).blockingGet()
        }
    }

    @Test
    fun multiSignDialogMarksTheDaysSignedInAndSigningWithoutAnAdKeepsIt() {
        val activity = Start.launch() as MainActivity
        GoldTaskManager.recordHolder =
            Gson().fromJson("{\"data\":{\"loginDay\":3}}", object : TypeToken<ApiResponse<GoldRecord>>() {}.type)
        try {
            val dialog = MultiSignFragment("sign")
            val results = dialog.showWithCallback(activity.supportFragmentManager, "sign").test()
            idle()
            val grid = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as StepRewardAdapter
            assertEquals(listOf(true, true, true, false, false, false, false), grid.data.map { it.selected })
            assertEquals(2, grid.data.last().type)
            // sign asks for an ad first: with no fill here the dialog stays and hands back nothing
            dialog.requireView().findViewById<View>(R.id.sign_button)!!.performClick()
            idle()
            assertTrue(dialog.isAdded)
            results.assertNoValues()
        } finally {
            GoldTaskManager.recordHolder = null
        }
    }

    @Test
    fun popDialogStopsAtItsHiddenHighlightColour() {
        val activity = Start.launch() as MainActivity
        PopDialogFragment.newInstance(10, "BUBBLE", "bubble", 0).show(activity.supportFragmentManager, "pop")
        // updateUi parses a colour named by a hidden string, as written
        val e = assertThrows(IllegalArgumentException::class.java) { idle() }
        assertTrue(e.message!!.contains("color", ignoreCase = true))
    }

    @Test
    fun rewardCountdownActionButtonDismissesAndHandsBackMinusOne() {
        val activity = Start.launch() as MainActivity
        val dialog = RewardCountdownFragment()
        val results = dialog.showWithCallback(activity.supportFragmentManager, "count").test()
        idle()
        dialog.binding.actionButton.performClick()
        idle()
        assertFalse(dialog.isAdded)
        results.assertValue(-1)
    }
}
