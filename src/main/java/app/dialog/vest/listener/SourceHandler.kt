/*
 * Singleton callback that MoneyTaskClickListener passes to SourceConfig.loadSource; it logs an
 * info message for two Source values.
 */
package app.dialog.vest.listener

import app.analytics.AnalyticsDispatcher
import app.support.text.TextDecoder
import com.mc.cpyr.lib_common.utils.Source
import oo00oooO.oOOO0OO0.ooOOooO0

object SourceHandler : (Source) -> Unit {
    override fun invoke(source: Source) {
        // Matched by ordinal: only the constants at ordinals 1 and 6 log, each with its own
        // decoded message. Every other value is ignored.
        when (source.ordinal) {
            1 -> {
                AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 103))
            }
            6 -> {
                AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 138))
            }
        }
    }
}
