/*
 * Runs the real start-up under Robolectric and checks MainActivity's tabs, how a consent refusal
 * is handled, tab selection by local broadcast, and restricted mode. Most tests reach MainActivity
 * through Start.launch, which agrees to consent. The consent test instead drives SplashActivity
 * itself. Stores and flags are static, so they outlive a single test within the JVM. Tests
 * therefore reset them first, or restore them in finally.
 */
package cn.kandroidzpz.ppctsfun

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.config.helper.ConfigHelper
import app.cache.store3.CacheStore
import app.splash2.SplashActivity
import app.ssl.MainActivity
import com.cc.bb.module_mine.view.fragment.MineFragment
import core.common.lib.stat.account.AccountManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start: splash and consent, then MainActivity with its tabs. */
@RunWith(RobolectricTestRunner::class)
class MainStartTest {
    /**
     * Runs the main-looper tasks that fall due within the given time, advancing Robolectric's
     * clock; the default is 500 ms.
     */
    private fun idle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The cast fails, failing the test, if start-up settles on some other Activity.
     */
    private fun main(): MainActivity = Start.launch() as MainActivity

    private fun tabTypes(activity: MainActivity) = activity.tabsManager.tabs.map { it.getType() }

    /**
     * Maps the selected tab position to that tab's type. With no tab selected the position is -1,
     * and the list lookup throws.
     */
    private fun selectedType(activity: MainActivity) =
        activity.tabsManager.tabs[activity.tabLayout().selectedTabPosition].getType()

    @Test
    fun startUpReachesMainActivityWithItsTabs() {
        val activity = main()
        assertTrue(activity.tabLayout().tabCount > 0)
        // The pager must hold one page per tab, or a selected tab would point at the wrong page.
        assertEquals(activity.tabLayout().tabCount, activity.viewPager().adapter!!.count)
    }

    @Test
    fun consentRefusalKeepsAdsOff() {
        // a fresh install: no consent given yet, no ads started (earlier tests of this JVM may have given both)
        CacheStore.getInstance().putLongA(0L)
        // Without this reset a true flag left by an earlier launch would make the final assertion
        // meaningless.
        ConfigHelper.started.set(false)
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val refuse = app.resources.getIdentifier("btn_refuse", "id", app.packageName)
        ShadowDialog.getLatestDialog().findViewById<View>(refuse)!!.performClick()
        idle()
        // the second notice asks again; refusing it too brings the consent back, and nothing goes on
        val second = ShadowDialog.getLatestDialog()
        assertTrue(second.isShowing)
        // Ten seconds of looper time lets any delayed splash task run. Even so, no Activity may
        // start and the splash must stay open.
        idle(10_000)
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(splash.isFinishing)
        assertFalse(ConfigHelper.started.get())
    }

    @Test
    fun tabBroadcastSelectsItsTab() {
        val activity = main()
        val health = 1308
        assertTrue(health in tabTypes(activity))
        // LocalBroadcastManager delivers through the main looper, so nothing changes until idle()
        // runs.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("m_action_health"))
        idle()
        assertEquals(health, selectedType(activity))
    }

    @Test
    fun mineTabShowsTheMinePageFoundThroughItsRoute() {
        val activity = main()
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("m_action_mine"))
        idle()
        // The mine broadcast must select type 1306, which is also the item id in the fragment tag
        // below.
        assertEquals(1306, selectedType(activity))
        // the pager's page of the mine tab (its item id is the tab type)
        val page = activity.supportFragmentManager.findFragmentByTag("android:switcher:${activity.viewPager().id}:1306")
        assertTrue(page is MineFragment)
        // Resumed means the pager made it the current page, not just that the fragment was
        // created.
        assertTrue(page!!.isResumed)
    }

    @Test
    fun restrictedModeHidesFlaggedTabs() {
        val activity = main()
        val flagged = setOf(900, 1307, 1303)
        val before = tabTypes(activity)
        assertTrue(before.any { it in flagged })
        // The flag is static, so the finally block turns it back off for the tests that follow.
        AccountManager.setRestricted(true)
        idle()
        try {
            val after = tabTypes(activity)
            assertTrue(after.isNotEmpty())
            assertTrue(after.none { it in flagged })
            // The remaining tabs keep their order, so filtering the earlier list must give exactly
            // the new one.
            assertEquals(before.filter { it !in flagged }, after)
        } finally {
            AccountManager.setRestricted(false)
            idle()
        }
    }
}
