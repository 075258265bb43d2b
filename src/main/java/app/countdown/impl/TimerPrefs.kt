/*
 * Holds the countdown's shared state. TickFormatter writes pendingTime and finished and pushes
 * text to cache, and saveTime stores pendingTime in the SettingsStore key-value store and copies
 * it into savedTime. loadSavedTime reads a stored long into savedTime, with 0 as the default.
 */
package app.countdown.impl

import app.codec.DecodeHelper
import app.settings.SettingsStore
import common.state.MutableValue
import common.text.StringDecoder
import o00o0OOO.oOoOo0.oOoOo0.oOOO0o0o.oOoOo0

object TimerPrefs {
    var timerSource: RxTimerSource? = null
    var finished = false
    var pendingTime = 0L
    var savedTime = 0L

    val storage = oOoOo0()

    val cache = MutableValue<String>()

    fun loadSavedTime(): Long {
        savedTime = SettingsStore.instance.kv.decodeLong(
            StringDecoder.decode(byteArrayOf(), 17),
            0L
        )
        return savedTime
    }

    fun saveTime() {
        storage.oOOO0o0o()
        val time = pendingTime
        SettingsStore.instance.kv.encode(DecodeHelper.decodeKey(
            byteArrayOf(),
            159
        ), time)
        savedTime = time
    }
}
