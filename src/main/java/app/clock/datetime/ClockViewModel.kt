/*
 * Keeps observable time, weekday and date text in step with the system clock. refresh() stamps one
 * shared Calendar with the current millis, publishes it to currentTime and formats three strings
 * from it using the patterns in formats. A broadcast receiver calls refresh() when a matching
 * action arrives. onFinished() registers that receiver and unregister() removes it, and the
 * registered flag makes each take effect once per state change. The constructor refreshes once and
 * then registers.
 */
package app.clock.datetime

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.base.lib.common.util.log.Logger
import app.base.ui.BaseViewModel
import app.navigation.Callback
import app.util.text.codec.StringCipher
import common.state.MutableValue
import lib.text.StringDecoder
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class ClockViewModel : BaseViewModel(), Callback {

    val logger = Logger.create(StringDecoder.decode(byteArrayOf(), 126))

    class ClockFormats {
        var timeFormat: String = StringDecoder.decode(byteArrayOf(), 58)
        var dateFormat: String = StringCipher.decode(byteArrayOf(), 13)
        var weekdayFormat: String = StringCipher.decode(byteArrayOf(), 183)
    }

    val formats: ClockFormats = ClockFormats()

    val timeText: MutableValue<CharSequence?> = MutableValue()
    val weekdayText: MutableValue<CharSequence?> = MutableValue()
    val dateText: MutableValue<CharSequence?> = MutableValue()
    val currentTime: MutableValue<Calendar?> = MutableValue()

    /**
     * The first access creates the Calendar and posts it to currentTime. Later refresh() calls
     * mutate this same instance, so holders of it see it change in place.
     */
    val calendar: Lazy<Calendar> = lazy {
        Calendar.getInstance().also { currentTime.postValue(it) }
    }

    /**
     * compareAndSet on this flag means only the first of repeated onFinished() calls registers,
     * and only one unregister() call undoes it.
     */
    val registered = AtomicBoolean()

    val timeChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only these two action strings trigger refresh(); any other intent is ignored.
            if ((StringDecoder.decode(byteArrayOf(), 154)) == intent.action ||
                (StringDecoder.decode(byteArrayOf(), 147)) == intent.action
            ) {
                refresh()
            }
        }
    }

    init {
        refresh()
        onFinished()
    }

    fun refresh() {
        // The millis are set before formatting, so all three texts and currentTime describe the
        // same instant.
        calendar.value.timeInMillis = System.currentTimeMillis()
        currentTime.setValue(calendar.value)
        timeText.setValue(DateFormat.format(formats.timeFormat, calendar.value))
        weekdayText.setValue(DateFormat.format(formats.weekdayFormat, calendar.value))
        dateText.setValue(DateFormat.format(formats.dateFormat, calendar.value))
    }

    override fun onFinished() {
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(StringCipher.decode(byteArrayOf(), 82))
                addAction(StringDecoder.decode(byteArrayOf(), 254))
            }
            context.registerReceiver(timeChangeReceiver, filter)
            logger.debug(StringDecoder.decode(byteArrayOf(), 133))
        }
    }

    override fun unregister() {
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(timeChangeReceiver)
            logger.debug(StringDecoder.decode(byteArrayOf(), 11))
        }
    }

    fun currentCalendar(): Calendar = calendar.value
}
