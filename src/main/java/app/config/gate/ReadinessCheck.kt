package app.config.gate

import app.ads.dispatch.ValueBox
import app.config.online.SessionManager
import com.vellafen.api.biz.ad.AdActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import platform.result.PendingResult

/** Waits for the online config to be brought up to date before a start ad, within a time budget. */
object ReadinessCheck {
    @JvmStatic
    fun builder() = Builder()

    /** A full-screen ad page is up. */
    @JvmStatic
    fun isBlocked(): Boolean = AdActivity.argsRef?.get() != null

    class Builder {
        private var timeoutMs = 0L
        private var fallback = false

        fun timeout(value: ValueBox<Long>) = apply { timeoutMs = value.value }

        fun fallback(value: Boolean) = apply { fallback = value }

        /** True once the session has been brought up to date; the fallback when the budget runs out first. */
        fun build(): PendingResult<Boolean> = PendingResult(GlobalScope.async {
            withTimeoutOrNull(timeoutMs) {
                while (SessionManager.lastUpdated.get() == null) delay(50L)
                true
            } ?: fallback
        })
    }
}
