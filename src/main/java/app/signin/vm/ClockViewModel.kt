/*
 * Computes a number from the current hour and minute plus the running flag of a cached sleep
 * record state, and posts it as text to displayText. The init block subscribes to the repository's
 * cached state, replaces state on each non-null value, and recomputes on each emission, on error,
 * and once more through launch.
 */
package app.signin.vm

import app.codec.builder.core.BuilderStringDecoder
import app.codec.text.core.TextDecoder
import app.base.lib.common.util.log.Logger
import app.ui.base.BaseViewModel as ConfigSource
import app.time.data.TimeRepository
import app.sleep.model.SleepRecordState
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import common.state.MutableValue
import support.strings.StringDecoder

class ClockViewModel : ConfigSource() {
    private val dataSource by lazy { TimeRepository() }
    val titleText = MutableValue<String>()
    val displayText = MutableValue<String>()
    val visible = MutableValue<Boolean>()
    var state = SleepRecordState(ArrayList(), false)
    /**
     * Lazily built date format; if building it throws, the error is logged and the lazy value
     * becomes null.
     */
    val uiSource = lazy {
        try {
            SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 144))
        } catch (e: Exception) {
            Logger.tag(TextDecoder.decode(byteArrayOf(), 123)).error(TextDecoder.decode(byteArrayOf(), 154) + e.message)
            null
        }
    }

    init {
        addDisposable(dataSource.createSource().o0oOoO(o00o0OOO.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o.ooO00oO.oOoOo0()).oo0Oooo({ t ->
            if (t != null) state = t
            refreshTime()
        }, { _ ->
            refreshTime()
        }))
        launch {
            refreshTime()
        }
    }

    fun refreshTime() {
        // Starts at 1 while a record is running, so from hour 6 on a running record gives one more
        // than an idle one.
        var total = if (state.running) 1 else 0
        val now = Calendar.getInstance()
        val h = now.get(Calendar.HOUR_OF_DAY)
        val m = now.get(Calendar.MINUTE)
        val log = Logger.tag(TextDecoder.decode(byteArrayOf(), 123))
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 238, builder, h)
        log.debug(builder.append(StringDecoder.decode(byteArrayOf(), 158)).append(m).append(']').toString())
        // The value depends on the hour of the day
        if (h in 0..5) {
            // Replaces the running bonus, so hours 0 to 5 give 0.
            total = 0
        } else if (h in 6..8) {
            // Example: 7:30 while running gives 1 + (30 + 7) * 3 + 6000 = 6112.
            total += (m + h) * 3 + 6000
        } else {
            total += 6201
        }
        val text = StringBuilder()
        BuilderStringDecoder.appendDecodedNumber(byteArrayOf(), 247, text, total)
        displayText.post(text.append(TextDecoder.decode(byteArrayOf(), 157)).toString())
    }
}
