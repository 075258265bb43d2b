package app.countdown.impl

import app.codec.DecodeHelper
import app.settings.SettingsStore

// Turns an elapsed tick count into the remaining time as "mm:ss"; at zero the timer is marked finished.
class TickFormatter(private val totalSeconds: Long) : (Long) -> Unit {
    override fun invoke(elapsed: Long) {
        TimerPrefs.pendingTime = (totalSeconds - 1L) - elapsed
        val minutes = TimerPrefs.pendingTime / 60
        val seconds = TimerPrefs.pendingTime - (60 * minutes)
        val secondsText = if (seconds < 10) "0" + seconds else seconds.toString()
        val minutesText = if (minutes < 10) "0" + minutes else minutes.toString()
        if (seconds == 0L && minutes == 0L) {
            SettingsStore.instance.kv.encode(DecodeHelper.decodeKey(
                byteArrayOf(),
                173
            ), 1)
            TimerPrefs.finished = true
        }
        TimerPrefs.cache.update("$minutesText:$secondsText")
    }
}
