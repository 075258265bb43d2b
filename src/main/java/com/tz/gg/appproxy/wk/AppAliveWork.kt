/*
 * A periodic worker that keeps a daily counter in TimestampStore: each run compares today with the
 * stored record and either starts the count at one, adds one, or leaves it and logs an error. The
 * worker's future is resolved with success on an IO coroutine, and after that the worker schedules
 * its next run for 01:00:01 on the following day through WorkScheduler. KEY_TAG is both the logger
 * tag and the future's label, and KEY_RECORD names the stored record.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import codec.text.TextDecoder
import com.base.core.common.data.store.TimestampStore
import base.log.LogFactory
import app.analytics.AnalyticsDispatcher
import app.work.scheduler.WorkScheduler
import com.client.app.core.schedule.formatDateTime
import com.codec.strings.runtime.util.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class AppAliveWork(
    context: Context,
    parameters: WorkerParameters
) : ListenableWorker(context, parameters) {

    /**
     * The future only completes when AliveCheckRunner calls the completer, which happens from the
     * background coroutine and not from this call.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(AliveCheckRunner)
    }

    private object AliveCheckRunner : CallbackToFutureAdapter.Resolver<Result> {

        /**
         * Returns immediately; the launched coroutine does all reads, writes and scheduling.
         */
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                store.info(TextDecoder.decode(byteArrayOf(), 43))

                val record = TimestampStore[KEY_RECORD]
                val today = Calendar.getInstance()

                // A missing record or a count of zero is treated as a first run, so the count is
                // set to one.
                if (record == null || record.count == 0) {
                    store.info("${StringDecoder.decode(byteArrayOf(), 184)}${record?.count})")

                    AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 145))

                    TimestampStore[KEY_RECORD] = 1

                } else {
                    val date = Calendar.getInstance().apply {
                        timeInMillis = record.timestamp
                    }
                    // The threshold is 01:00:01.000 on the day after the record's timestamp. For a
                    // record made at 22:00 on day D, a run at 00:30 on day D+1 only logs an error,
                    // while a run at 02:00 on D+1 raises the count.
                    val yesterday = Calendar.getInstance().apply {
                        timeInMillis = record.timestamp
                        add(Calendar.DAY_OF_MONTH, 1)
                        set(Calendar.HOUR_OF_DAY, 1)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 1)
                        set(Calendar.MILLISECOND, 0)
                    }

                    store.debug("${date.formatDateTime()}${StringDecoder.decode(byteArrayOf(), 246)}${yesterday.formatDateTime()}${StringDecoder.decode(byteArrayOf(), 190)}${today.formatDateTime()}")

                    if (today.after(yesterday)) {
                        store.info("${TextDecoder.decode(byteArrayOf(), 34)}${record.count}${TextDecoder.decode(byteArrayOf(), 122)}${record.count + 1})")

                        AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 37))

                        TimestampStore[KEY_RECORD] = record.count + 1

                    } else {
                        store.error("${StringDecoder.decode(byteArrayOf(), 124)}${record.count})")
                    }

                }

                // Success is reported before rescheduling, so the result does not depend on the
                // scheduling below.
                completer.set(Result.success())

                // SetNextDay
                Calendar.getInstance().apply {
                    set(
                        today.get(Calendar.YEAR),
                        today.get(Calendar.MONTH),
                        today.get(Calendar.DAY_OF_MONTH),
                        1, 0, 1
                    )
                    // Milliseconds keep the current clock's value, since the six-argument set does
                    // not clear them.
                    add(Calendar.DATE, 1)

                    // A run at 23:00:00 gives a delay of about 7,201,000 ms, logged as 2:0:1 and
                    // passed on as 7201 seconds.
                    val delay = timeInMillis - System.currentTimeMillis()

                    store.info("${TextDecoder.decode(byteArrayOf(), 206)}${formatDateTime()}${StringDecoder.decode(byteArrayOf(), 19)}${delay / 1000 / 60 / 60}:${(delay / 1000 / 60 % 60)}:${(delay / 1000 % 60)})")

                    // Delay is passed in seconds
                    WorkScheduler.scheduleAppAlive(delay / 1000)
                }
            }

            // CallbackToFutureAdapter uses this value only as a label in the future's description.
            return KEY_TAG
        }

    }

    companion object {
        @JvmField
        val KEY_TAG: String = run {
            val bytes = ByteArray(1)
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (0xC6 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        @JvmField
        val KEY_RECORD: String = run {
            val bytes = ByteArray(1)
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (0xAD xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /**
         * A logger is fetched on every access rather than kept in a field.
         */
        private val store: LogFactory.Logger
            get() = LogFactory.getLogger(KEY_TAG)
    }
}
