package cn.kandroidzpz.ppctsfun

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import app.cache.store3.CacheStore
import app.net.gate.NetworkGate
import app.report.crash.CrashHandler
import sdk.base.core.common.app.application.BaseApplication
import app.splash2.SplashActivity
import app.text.decode.core.impl.TextDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The rules the start rests on: consent is asked once, the network gate's wait. */
@RunWith(RobolectricTestRunner::class)
class StartRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() {
        CacheStore.getInstance().putLongA(0L)
        CacheStore.getInstance().store.encode(TextDecoder.decode(byteArrayOf(), 193), 0L)
    }

    private fun idle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun consentShowing(): Boolean {
        val dialog = ShadowDialog.getLatestDialog() ?: return false
        return dialog.isShowing && dialog.findViewById<View>(id("btn_agree")) != null
    }

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    @Test
    fun consentIsAskedOnceAndRememberedOnTheNextLaunch() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        assertTrue(consentShowing())
        ShadowDialog.getLatestDialog().findViewById<View>(id("btn_agree"))!!.performClick()
        idle()
        assertTrue(CacheStore.getInstance().getLongA() > 0)

        ShadowDialog.reset()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        assertFalse(consentShowing())
    }

    @Test
    fun networkGateWaitsLongOnlyBeforeTheFirstShowAndNotWithoutNetwork() {
        val gate = NetworkGate.instance
        assertEquals(10_000L, gate.getWaitMillis())
        assertTrue(gate.reportEvent("splash", cancelPending = true))
        assertEquals(3_000L, gate.getWaitMillis())

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).clearAllNetworks()
        assertEquals(0L, gate.getWaitMillis())
    }

    @Test
    fun startUpInstallsTheCrashHandlerAndTracksTheForegroundActivities() {
        val activity = Start.launch()
        // the manifest's start-up callback installs the handler once per process; the host ends a process per test
        val initializer = (app as BaseApplication).callbacks.single { it is app.init.AppInitializer }
        CrashHandler.isInstalled = false
        initializer.onCreate(app)
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() === CrashHandler.UncaughtHandler)
        val tracker = ad.feed.base.ActivityTracker.lazyInstance.value
        assertTrue(activity in tracker.createdActivities)
        assertTrue(activity in tracker.resumedActivities)
    }
}
