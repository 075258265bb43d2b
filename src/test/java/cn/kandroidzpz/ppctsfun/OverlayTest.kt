package cn.kandroidzpz.ppctsfun

import android.content.Intent
import android.os.Looper
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.config.online.ConfigHolder
import app.console.state.isShownToday
import app.config.online.OnlineConfig
import app.download.config.ActivityLauncher
import app.core.common.text.encoded.decodeString10
import app.events.dispatch.BroadcastHub
import app.events.dispatch.ScheduledCheckReceiver
import app.jobs.pending.PendingState
import app.overlay2.OverlayActivity
import app.lockscreen.LockScreenActivity
import app.news.progress.PageFragment
import app.device.battery.status.model.BatteryState
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Overlay host and the pages it shows (issue 16). */
@RunWith(RobolectricTestRunner::class)
class OverlayTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The app's start schedules a config update on an RxJava 2 thread; these short tests end before it runs. */
    @Before
    fun dropLateStartErrors() = io.reactivex.plugins.RxJavaPlugins.setErrorHandler { }

    @Test
    fun launcherOpensTheOverlayHostWithItsFragment() {
        val page = Fragment()
        ActivityLauncher(app, page).setTarget("scene").setPaging(1, 2, 3, 4).launch()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OverlayActivity::class.java.name, intent.component!!.className)
        val host = Robolectric.buildActivity(OverlayActivity::class.java, intent).setup().get()
        idle()
        assertSame(host, page.activity)
        assertEquals(Gravity.CENTER, host.window.attributes.gravity)
        assertEquals(listOf(1, 2, 3, 4), listOf(host.paddingLeft, host.paddingTop, host.paddingRight, host.paddingBottom))
    }

    @Test
    fun hostWithoutLaunchTokenFinishes() {
        val host = Robolectric.buildActivity(OverlayActivity::class.java).setup().get()
        assertTrue(host.isFinishing)
    }

    @Test
    fun hubIsOnWhenInterstitialSlotValuesAddUp() {
        val json = """{"slotConfig":{"n":[{"l1":"0"},{"l1":"%s"}]}}"""
        fun enabled(v: String): Boolean {
            ConfigHolder.save(Gson().fromJson(json.format(v), OnlineConfig::class.java))
            return BroadcastHub.observeEnabled().blockingGet()
        }
        assertTrue(enabled("2"))
        assertEquals(false, enabled("0"))
    }

    @Test
    fun consoleDayCheckSeesAnEarlierDayAndKeepsItsAnswerThreeHours() {
        val prefs = app.getSharedPreferences("app_proxy", android.content.Context.MODE_PRIVATE)
        prefs.edit().putLong("last_time", System.currentTimeMillis() - 2 * 24 * 3600_000L).commit()
        assertEquals(false, isShownToday())
        prefs.edit().putLong("last_time", System.currentTimeMillis()).commit()
        assertEquals(false, isShownToday())
    }

    // finger, search, city picker
    @Test
    fun cityPickerBuildsItsPageAndStopsAtItsCityQueryWhoseSqlIsHidden() {
        org.junit.Assert.assertThrows(android.database.sqlite.SQLiteException::class.java) {
            Robolectric.buildActivity(com.tz.gg.zz.citypicker.ui.CityPickerActivity::class.java).setup()
        }
    }

    @Test
    fun cityListShowsEachLetterOnlyAboveItsFirstCity() {
        fun city(n: String, l: String) = lib.picker.city.ui.kit.model.SearchItem().apply { name = n; letter = l }
        val adapter = CityListAdapter(app, 0)
        adapter.items = listOf(city("Anqing", "A"), city("Anshan", "A"), city("Baoding", "B"))
        val titles = (0..2).map { i ->
            val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(app), 0)
            adapter.onBindViewHolder(holder, i)
            holder.itemView.findViewById<android.widget.TextView>(R.id.wm)!!
        }
        assertEquals(listOf(0, 8, 0), titles.map { it.visibility })
        assertEquals("B", titles[2].text.toString())
    }

    // scheduled-check receiver
    @Test
    fun scheduledCheckReceiverResetsTheRunTimeAndHandsTheBroadcastOn() {
        val heard = mutableListOf<String?>()
        val callback = BroadcastHub.ReceiverCallback { _, intent -> heard += intent.action }
        BroadcastHub.receivers += callback
        PendingState.getInstance().lastRunTime = 42L
        val action = decodeString10()
        app.sendBroadcast(Intent(action).setClass(app, ScheduledCheckReceiver::class.java))
        idle()
        BroadcastHub.receivers -= callback
        assertEquals(0L, PendingState.getInstance().lastRunTime)
        assertEquals(listOf(action), heard)
    }

    // lock screen
    @Test
    fun lockScreenShowsTheProgressPageWhoseMenuClosesIt() {
        val host = Robolectric.buildActivity(LockScreenActivity::class.java).setup().get()
        idle()
        val page = host.supportFragmentManager.findFragmentById(android.R.id.content) as PageFragment
        val views = page.requireBinding() as com.app.news.ui.layout.binding.FragmentProgressBinding
        views.executePendingBindings()
        assertEquals("~58", views.tvTime.text.toString())
        com.ads.core.event.AdEvents.adEvent.value = BatteryState(50)
        assertEquals("50%", views.percentText.text.toString())
        views.ivIcon.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.k_s)!!.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(host.isFinishing)
    }
}

/** The city list's adapter (its package name is hidden inside OverlayTest by the `app` property). */
private typealias CityListAdapter = app.ui.search.GroupedAdapter
