/*
 * Sets up one startup step by pointing NetworkGate's completion callback at the shared
 * pendingCount and onStepDone. Unless a stored preference flag is already true, it then starts ad,
 * session and SDK initialization, which all report back to that gate. The callback is assigned
 * before any initializer starts, so it is already in place when they report.
 */
package app.startup.callbacks

import androidx.lifecycle.lifecycleScope
import app.base.lib.kit.task.startup.StartupTask
import app.analytics.AppProxy
import app.analytics.AnalyticsDispatcher
import app.config.online.SessionManager
import app.startup.core.service.AdInitCallback
import app.net.gate.NetworkGate
import app.net.gate.SdkInitCoroutine
import app.startup.core.service.SessionInitCallback
import app.startup.core.service.log.StartupLogger
import app.startup.media.ad.loader.AdSlot
import app.media.item.Callback
import app.util.text.codec.core.StringCodec
import com.core.lib.base.storage.prefs.Prefs
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import oo00oooO.oOOO0OO0.ooOOooO0

class ActivityStartupTask(
    private val launcher: SimpleStartupActivity.TaskLauncher,
    private val pendingCount: AtomicInteger,
    private val onStepDone: Runnable
) : StartupTask() {

    override fun execute() {
        StartupLogger.get().logInfo(StringCodec.decode(byteArrayOf(), 118) + launcher.task.taskName() + StringCodec.decode(byteArrayOf(), 5))
        AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 58))

        val gate = NetworkGate.instance
        val activity = launcher.activity
        // Each time the gate reports completion, pendingCount drops by one before onStepDone runs,
        // so onStepDone sees the new count, for example 2 becoming 1.
        gate.onComplete = object : Callback<Boolean> {
            override fun accept(i: Boolean) {
                val bool = i as Boolean
                pendingCount.decrementAndGet()
                onStepDone.run()
            }
        }

        Prefs.putBoolean(ooOOooO0.ooooOoO0(byteArrayOf(), 248), false)

        // The setup below runs only while the gate's flag check is false
        if (!Prefs.getBoolean(ooOOooO0.ooooOoO0(byteArrayOf(), 107), false)) {
            AdSlot.getInstance().initializer.init(activity, AdInitCallback(gate))
            SessionManager.instance.init(activity, SessionInitCallback(gate))

            // Launching in the activity's lifecycleScope cancels this job when the activity is
            // destroyed, and storing it in pendingJob lets the gate hold it.
            gate.pendingJob = activity.lifecycleScope.launch { SdkInitCoroutine(gate) }
            ooOOooO0.ooooOoO0(byteArrayOf(), 36)
            AppProxy.start()
        }
    }
}
