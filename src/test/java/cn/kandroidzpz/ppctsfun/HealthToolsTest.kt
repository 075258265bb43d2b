package cn.kandroidzpz.ppctsfun

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cache2.CacheEntry
import app.cache2.CacheManager
import app.sleep.ad.status.AdStatusRepository
import app.sleep.model.SleepRecordState
import app.signin.vm.ClockViewModel
import app.sleep.vm.TimerViewModel
import app.sync.model.SyncSnapshot
import app.ui.list.model.ItemGroupList
import com.alibaba.android.arouter.launcher.ARouter
import com.app.main.feature.schedule.model.TimeSlotGroup
import com.app.main.feature.schedule.ui.dialog.CountdownDialog
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import oo00oooO.oOOO0OO0.HiddenToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.TimeZone
import app.signin.dialog.ClockInDialog
import app.time.data.TimeRepository
import com.mc.cpyr.walk_run.module_signin.view.GetUpEarlyFragment
import com.mc.cpyr.amazing.module_body.view.BodyFragment
import com.mc.cpyr.amazing.module_water.view.WaterFragment
import app.main.feature.water.drink.viewmodel.WaterViewModel
import app.water.progress.WaterProgressListener
import app.feature.main.module.water.databinding.WaterBinding
import android.animation.ValueAnimator
import android.view.LayoutInflater

/** The health tools: sleep, water and movement histories opened from the running app, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class HealthToolsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** From the started app, opens [route] in the app's page container as its pages are opened; returns the list the page shows. */
    private fun openList(route: String, listId: Int): RecyclerView =
        openPage(route).findViewById<RecyclerView>(listId)!!.also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }

    private fun openPage(route: String): FragmentActivity {
        val page = pageFor(route).setup().get() as FragmentActivity
        idle()
        assertTrue(page.supportFragmentManager.fragments.any { it.isResumed })
        return page
    }

    private fun pageFor(route: String): ActivityController<Activity> {
        val main = Start.launch()
        ARouter.getInstance().build("/open/activity/container").withString(HiddenToken.token(7), route).navigation(main)
        val intent = shadowOf(main.application).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent)
    }

    /** A timer that has loaded its saved sessions, with one session started [ago] ms back, then ended. */
    private fun sleepFor(ago: Long): TimerViewModel = TimerViewModel().apply {
        idle()
        startTime = System.currentTimeMillis() - ago
        session.items.add(TimeSlotGroup.TimeSlot(startTime, null))
        running.value = true
        onStopClick(View(RuntimeEnvironment.getApplication()))
        idle()
    }

    /** Empties the saved sessions (the store outlives a test in this JVM) through the timer. */
    private fun clearSleep() = TimerViewModel().run { idle(); session.items.clear(); saveSession(); idle() }

    private fun savedSleep(): TimeSlotGroup = AdStatusRepository().observeAdStatus().blockingGet()

    @Test
    fun sleepHistoryShowsTheSessionTheTimerSaved() {
        clearSleep()
        sleepFor(2 * 60 * 60 * 1000L)
        // the walk card's sleep copy: a date row, start, end, duration and a divider for the one session
        assertEquals(5, openList("/new/sleep/history/new/home", R.id.history_list).adapter!!.itemCount)
        // the sleep module's copy reads the same store
        assertEquals(5, openList("/sleep/history/home", R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun waterHistoryGroupsDrinksByDay() {
        val now = System.currentTimeMillis()
        val day = SyncSnapshot.Frame(now, arrayListOf(SyncSnapshot.Frame.Slot(true, now), SyncSnapshot.Frame.Slot(true, now)))
        CacheManager.putJson(HiddenToken.token(62), SyncSnapshot(arrayListOf(day))).blockingGet()
        // a date row, one row per drink, a divider
        assertEquals(4, openList("/water/page/history", R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun morningSignInHistoryListsTheSavedSignIns() {
        val now = System.currentTimeMillis()
        val saved = SleepRecordState(arrayListOf(SleepRecordState.SleepRecord(now - 86_400_000L), SleepRecordState.SleepRecord(now)), false)
        CacheManager.putJson(HiddenToken.token(137), saved).blockingGet()
        assertEquals(2, openList("/morning/page/history", R.id.e5).adapter!!.itemCount)
    }

    @Test
    fun morningSignInPageClocksInOnceAndOnlyBetweenSixAndEight() {
        val zone = TimeZone.getDefault()
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        fun at(hour: Int) = TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (hour + 24 - utcHour) % 24))
        try {
            CacheManager.putJson(HiddenToken.token(137), SleepRecordState(arrayListOf(), false)).blockingGet()
            val page = openPage("/new/morning/page/signIn").supportFragmentManager.fragments.single() as GetUpEarlyFragment
            // before 6 and after 8 o'clock a tap is turned down; at 7 it opens the clock-in dialog
            for (hour in listOf(3, 10)) {
                at(hour)
                page.binding.submitButton.performClick()
                idle()
                assertTrue(page.childFragmentManager.fragments.isEmpty())
            }
            at(7)
            page.binding.submitButton.performClick()
            idle()
            (page.childFragmentManager.fragments.single() as ClockInDialog).dismiss()
            idle()
            assertEquals(1, TimeRepository().createSource().blockingGet()!!.records.size)
            // clocked in: a second tap only says so
            page.binding.submitButton.performClick()
            idle()
            assertTrue(page.childFragmentManager.fragments.isEmpty())
            assertEquals(1, TimeRepository().createSource().blockingGet()!!.records.size)
        } finally {
            TimeZone.setDefault(zone)
            CacheManager.putJson(HiddenToken.token(137), SleepRecordState(arrayListOf(), false)).blockingGet()
        }
    }

    @Test
    fun waterPageOpensUnderItsRouteAndStopsAtItsHiddenTitleColour() {
        val page = pageFor("/water/page/home")
        assertEquals("Unknown color", assertThrows(IllegalArgumentException::class.java) { page.setup() }.message)
        assertTrue((page.get() as FragmentActivity).supportFragmentManager.fragments.single() is WaterFragment)
    }

    @Test
    fun waterModelListsTodaysDrinksOnlyAndTheProgressTextFollowsTheAnimation() {
        val now = System.currentTimeMillis()
        val earlier = SyncSnapshot.Frame(now - 2 * 86_400_000L, arrayListOf(SyncSnapshot.Frame.Slot(true, now)))
        val today = SyncSnapshot.Frame(now, arrayListOf(SyncSnapshot.Frame.Slot(true, now), SyncSnapshot.Frame.Slot(true, now)))
        CacheManager.putJson(HiddenToken.token(62), SyncSnapshot(arrayListOf(earlier, today))).blockingGet()
        val model = WaterViewModel()
        assertTrue(Start.until { model.drinkList.value != null })
        assertEquals(1, model.todayIndex())
        assertEquals(2, model.drinkList.value!!.size)
        val page = WaterFragment().apply { binding = WaterBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false) }
        WaterProgressListener(page).onAnimationUpdate(ValueAnimator.ofInt(0, 25).apply { currentPlayTime = duration })
        assertEquals("25%", page.binding.progressText.text.toString())
    }

    @Test
    fun bodyDataPageOpensUnderTheWalkCardsRouteAndStopsAtItsHiddenTitleColour() {
        val page = pageFor("/new/body/page/new/home")
        val stop = assertThrows(IllegalArgumentException::class.java) { page.setup() }
        assertEquals("Unknown color", stop.message)
        assertTrue((page.get() as FragmentActivity).supportFragmentManager.fragments.single() is BodyFragment)
    }

    @Test
    fun movementHistoryListsOnlyTheExercisesDone() {
        val now = System.currentTimeMillis()
        val items = arrayListOf(
            ItemGroupList.ItemGroup.GroupItem(R.drawable.qez, "a", "", true, now),
            ItemGroupList.ItemGroup.GroupItem(R.drawable.gz0, "b", "", false),
        )
        CacheManager.putJson(HiddenToken.token(187), ItemGroupList(arrayListOf(ItemGroupList.ItemGroup(now, items)))).blockingGet()
        // the day's row, the one exercise done, a divider
        assertEquals(3, openList("/movement/page/history", R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun aSleepUnderThreeMinutesIsDroppedALongerOneIsClosed() {
        clearSleep()
        sleepFor(60 * 1000L)
        assertTrue(savedSleep().items.isEmpty())
        sleepFor(30 * 60 * 1000L)
        val slot = savedSleep().items.single()
        assertNotNull(slot.endTime)
        assertTrue(slot.endTime!! - slot.startTime!! >= 30 * 60 * 1000L)
    }

    @Test
    fun aSavedEntryFromAnEarlierDayIsRestampedOneFromTodayIsKept() {
        val midnight = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val today = CacheEntry(midnight)
        CacheManager.putJson("today", today).blockingGet()
        assertEquals(midnight, today.timestamp)
        val yesterday = CacheEntry(midnight - 1)
        CacheManager.putJson("yesterday", yesterday).blockingGet()
        assertTrue(yesterday.timestamp >= midnight)
    }

    @Test
    fun morningSignInValueFollowsTheHourOfDay() {
        val clock = ClockViewModel()
        idle()
        val now = Calendar.getInstance()
        val h = now.get(Calendar.HOUR_OF_DAY)
        val m = now.get(Calendar.MINUTE)
        // before 6 nothing, 6 to 8 o'clock a value growing with the time, later a fixed one
        val value = when (h) { in 0..5 -> 0; in 6..8 -> (m + h) * 3 + 6000; else -> 6201 }
        assertEquals(HiddenToken.token(247) + value + HiddenToken.token(157), clock.displayText.value)
    }

    @Test
    fun theEndOfSleepDialogCountsDownThenHandsBackItsResult() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // the countdown subscribes on the io scheduler: run that at once, so the clock sees its timer
        RxJavaPlugins.setIoSchedulerHandler { io.reactivex.rxjava3.schedulers.Schedulers.trampoline() }
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val dialog = CountdownDialog()
            val results = ArrayList<Int>()
            dialog.showForResult(host.supportFragmentManager, "countdown").subscribe { results.add(it) }
            idle()
            clock.advanceTimeBy(0, TimeUnit.SECONDS)
            idle()
            val text = dialog.requireView().findViewById<android.widget.TextView>(R.id.countdown_text)!!
            assertEquals("3", text.text.toString())
            clock.advanceTimeBy(4, TimeUnit.SECONDS)
            idle()
            assertEquals(listOf(-1), results)
            assertTrue(!dialog.isAdded)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
