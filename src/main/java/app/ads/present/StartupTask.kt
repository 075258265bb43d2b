/*
 * Decides at startup whether to present, after a chain of gates: the session's slot config, a
 * readiness wait bounded by the configured timeout, and three launch limits. Each gate that stops
 * the flow logs a message and an event with its own reason code. When every gate passes, the
 * current StartupState entry is marked consumed and a PresentTask is built around a Bundle that it
 * shares with its PresentCallback. The task then runs right away, or 500 ms later on the main
 * scheduler on devices with a quirk.
 */
package app.ads.present

import android.os.Build
import android.os.Bundle
import app.ads.dispatch.AdsLogHolder
import app.ads.dispatch.ValueBox
import app.ads.util.ReasonCodes
import app.base.di.AppComponents
import app.base.text.Texts
import app.navigation.EventLogger
import app.config.LaunchLimits
import app.config.gate.ReadinessCheck
import app.config.online.SessionManager
import app.device.DeviceQuirks
import app.strings.ByteStrings
import codec.text.StringDecoder
import java.util.concurrent.TimeUnit
import platform.concurrent.Schedulers
import platform.coroutines.await
import platform.result.PendingResult

internal suspend fun StartupTask() {
    val sessionManager = SessionManager.instance
    val currentConfig = sessionManager.getSession()
    // A missing session or slot config fails this test just as false does, so the task returns
    // early with reason 131.
    if (currentConfig?.slotConfig?.isSkipEnabled != true) {
        AdsLogHolder.getLogger().info(unchain(byteArrayOf(), 15, 225))
        EventLogger.logEvent(unchain(byteArrayOf(), 12, 217), AdsLogHolder.reasonParams(131))
        return
    }
    // A missing timeout becomes -1, and both -1 and 0 take the branch below that completes at once
    // with true.
    val delayBudgetMs = sessionManager.getSession()?.slotConfig?.getTimeoutMs() ?: -1L
    val pending = if (delayBudgetMs > 0L) {
        ReadinessCheck.builder().timeout(ValueBox(delayBudgetMs)).fallback(true).build()
    } else {
        AdsLogHolder.getLogger().debug(unchain(byteArrayOf(), 24, 63))
        PendingResult.completed(true)
    }
    // Null and false both count as not ready and fall to the reason 140 branch.
    if (pending.await() == true) {
        // Mark the current startup entry as consumed before presenting
        synchronized(StartupState) {
            val current = StartupState.current
            if (current != null) {
                current.consumed = true
                StartupState.notifyChanged()
            }
        }
        val scrambled = byteArrayOf()
        Texts.unscramble(scrambled, 179)
        AdsLogHolder.getLogger().info(String(scrambled, Charsets.UTF_8))
        // The entry is already consumed here, even if a later gate skips.
        if (ReadinessCheck.isBlocked()) {
            AdsLogHolder.getLogger().warn(unchain(byteArrayOf(), 21, 150))
            EventLogger.logEvent(unchain(byteArrayOf(), 12, 217), AdsLogHolder.reasonParams(ReasonCodes.map(130)))
        } else {
            val component = AppComponents.baseAppComponent
            // Checked in order and the first match wins; each records its limit with 10 and logs
            // reason 212.
            if (LaunchLimits.isRestricted(component.appPreferences())) {
                AdsLogHolder.getLogger().warn(ByteStrings.decode(byteArrayOf(), 86) + Texts.restrictedSuffix())
                LaunchLimits.markRestricted(10)
                EventLogger.logEvent(Texts.skipEventName(), AdsLogHolder.reasonParams(212))
            } else if (LaunchLimits.isThrottled()) {
                AdsLogHolder.getLogger().warn(ByteStrings.decode(byteArrayOf(), 123) + Texts.throttledSuffix())
                LaunchLimits.markThrottled(10)
                EventLogger.logEvent(Texts.skipEventName(), AdsLogHolder.reasonParams(212))
            } else if (LaunchLimits.isPaused()) {
                AdsLogHolder.getLogger().warn(StringDecoder.decode(byteArrayOf(), 21) + Texts.pausedSuffix())
                LaunchLimits.markPaused(10)
                EventLogger.logEvent(Texts.skipEventName(), AdsLogHolder.reasonParams(212))
            } else {
                val bundle = Bundle()
                val callback = PresentCallback(bundle)
                val task = PresentTask(bundle, callback)
                // Some devices need a short delay before presenting
                if (DeviceQuirks.requiresDelay() || (DeviceQuirks.requiresDelayOnQ() && Build.VERSION.SDK_INT >= 29)) {
                    Schedulers.main.schedule(task, 500L, TimeUnit.MILLISECONDS)
                } else {
                    task.run()
                }
            }
        }
    } else {
        AdsLogHolder.getLogger().info(StringDecoder.decode(byteArrayOf(), 207) + unchain(byteArrayOf(), 9, 100))
        EventLogger.logEvent(unchain(byteArrayOf(), 12, 217), AdsLogHolder.reasonParams(140))
    }
}

// Undoes the chained XOR applied to an embedded string.
private fun unchain(bytes: ByteArray, lastIndex: Int, seed: Int): String {
    // Runs from the end downward, because each byte must be combined with its predecessor while
    // that byte is still encoded; for three bytes, byte 2 uses byte 1, byte 1 uses byte 0, and
    // then byte 0 uses the seed.
    for (i in lastIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor seed).toByte()
    return String(bytes, Charsets.UTF_8)
}
