/*
 * Suspends for the owner's wait time, logging that value first, then reports a fixed event to the
 * owner with true.
 */
package app.net.gate

import kotlinx.coroutines.delay

import app.report.crash.LogUtil

import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0
import oo00oooO.oOOO0OO0.ooOOooO0

/**
 * 按 owner 给出的毫秒数等待后调用 reportEvent
 */
suspend fun SdkInitCoroutine(owner: NetworkGate) {
    val waitTime = owner.getWaitMillis()
    LogUtil.logWarning(
        oOoOo0.oOoOo0(byteArrayOf(), 69),
        ooOOooO0.ooooOoO0(byteArrayOf(), 199) + waitTime
    )
    // If the calling coroutine is cancelled during this delay, the report is never sent.
    delay(waitTime)
    val initResult = oOoOo0.oOoOo0(byteArrayOf(), 150)
    owner.reportEvent(initResult, true)
}
