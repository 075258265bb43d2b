package core.running.common.feature.module.exit

import app.base.lib.common.util.log.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The countdown that guides the user before leaving: its seconds left carry over when the main page is opened
 * again; [skipped] when the user turned it off.
 */
object ExitGuide {
    @JvmField
    val logger: Logger.Tagged = Logger.tag("ExitGuide")

    @JvmStatic
    var skipped = false

    lateinit var countdown: ExitCountdown

    @JvmField
    val disposables = CompositeDisposable()

    /** Seconds left of the last countdown; 0 when none ran or it finished. */
    @Volatile
    var left = 0L

    @JvmStatic
    fun leaveSeconds(): Long = if (left > 0L) left else 0L

    /** Stops the countdown (the page is gone). */
    @JvmStatic
    fun release() {
        disposables.clear()
    }
}
