/*
 * Runs a WorkManager job that walks a fixed list of analytics event names, sending one name per
 * run and then scheduling itself again through WorkScheduler. The current step index and the last
 * run time are kept in Prefs. Each run reads the index, sends names[index], stores the next index
 * and schedules the next check after the gap between two entries of intervals, read as seconds.
 * The first step also waits until intervals[0] seconds have passed since the AppProxy start time.
 * The future is completed with success before any rescheduling.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.analytics.AnalyticsDispatcher
import app.analytics.AppProxy
import app.work.scheduler.WorkScheduler
import com.base.util.codec.bytes.ByteCipher
import app.base.lib.common.util.log.Logger
import com.core.lib.base.storage.prefs.Prefs
import com.tools.log.config.LogSwitch as LogConfig
import com.google.common.util.concurrent.ListenableFuture
import com.strings.builder.impl.BuilderStringDecoder
import com.strings.text.impl.core.TextDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.strings.StringDecoder
import java.util.Calendar
import kotlin.math.abs

class AliveStWork(context: Context, workParams: WorkerParameters) :
    ListenableWorker(context, workParams) {

    companion object {
        @JvmField
        val tag: String = byteArrayOf().let { bytes ->
            // Decodes the bytes in place
            ByteCipher.xorDecode(bytes, 167)
            String(bytes, Charsets.UTF_8)
        }

        @JvmField
        val fileName: String = BuilderStringDecoder.build(byteArrayOf(), 31, StringBuilder(), tag)

        /**
         * Prefs key for the index of the next name to send; a missing value reads as 0, which is
         * the first step.
         */
        @JvmField
        val indexKey: String = byteArrayOf().let { BuilderStringDecoder.decode(it, 135, it, Charsets.UTF_8) }

        /**
         * Prefs key for the wall-clock millis of the last run that sent a name.
         */
        @JvmField
        val lastRunKey: String = byteArrayOf().let { BuilderStringDecoder.decode(it, 139, it, Charsets.UTF_8) }

        /**
         * Offsets in seconds, matched by index to names, so it must have at least names.size
         * entries.
         */
        @JvmField
        val intervals: LongArray = LongArray(16)

        @JvmField
        val names: Array<String> = arrayOf(
            byteArrayOf().let { BuilderStringDecoder.decode(it, 33, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderStringDecoder.decode(it, 197, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderStringDecoder.decode(it, 203, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderStringDecoder.decode(it, 183, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderStringDecoder.decode(it, 196, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderStringDecoder.decode(it, 123, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderStringDecoder.decode(it, 145, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderStringDecoder.decode(it, 204, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderStringDecoder.decode(it, 183, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderStringDecoder.decode(it, 209, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderStringDecoder.decode(it, 243, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderStringDecoder.decode(it, 194, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderStringDecoder.decode(it, 149, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderStringDecoder.decode(it, 9, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderStringDecoder.decode(it, 207, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderStringDecoder.decode(it, 208, it, Charsets.UTF_8) }
        )

        /**
         * Looked up again on each access rather than cached.
         */
        private val file get() = Logger.fileLogger(fileName)
    }

    override fun startWork(): ListenableFuture<Result> {
        val logger = file
        val bytes = ByteArray(1)
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (0xFA xor bytes[0].toInt()).toByte()
        logger.info("$tag " + String(bytes, Charsets.UTF_8))
        return CallbackToFutureAdapter.getFuture { cb ->
            GlobalScope.launch {
                val nextIdx = Prefs.preferences().getInt(indexKey, 0)
                Prefs.getLong(lastRunKey, 0L)
                if (nextIdx == 0) {
                    val callTime: Long = try {
                        // If the cast or the call fails, callTime becomes 0, so the elapsed time
                        // is huge and the first-step wait is skipped.
                        AppProxy.instance.startTime() as Long
                    } catch (e: Exception) {
                        0L
                    }
                    val absID = intervals[0]
                    val current = System.currentTimeMillis()
                    // Negative while still inside the first interval. For example, 25 s after
                    // start with a 60 s interval, res = 25000 - 60000 = -35000.
                    val res = abs(current - callTime) - absID * 1000L
                    // Still inside the first interval: retry once it has passed
                    if (res < 0L) {
                        cb.set(Result.Success())
                        file.warn(TextDecoder.decode(byteArrayOf(), 5))
                        // Dividing by 1000 and adding 1 rounds up so the retry lands past the
                        // boundary: -35000 gives 36 s.
                        WorkScheduler.instance.checkAliveSt(abs(res) / 1000L + 1L)
                        return@launch
                    }
                }
                // An out-of-range stored index ends the chain: the run succeeds, logs a warning
                // and schedules nothing.
                val name = names.getOrNull(nextIdx) ?: run {
                    cb.set(Result.Success())
                    file.warn("${StringDecoder.decode(byteArrayOf(), 236)}$nextIdx")
                    return@launch
                }
                AnalyticsDispatcher.logInfo(name)
                val currRun = System.currentTimeMillis()
                // Written before the future completes, so it is recorded even if later steps stop
                // the chain.
                Prefs.putLong(lastRunKey, currRun)
                val message = StringBuilder()
                message.append(tag)
                BuilderStringDecoder.appendNumber(byteArrayOf(), 231, message, nextIdx)
                file.info(message.append(StringDecoder.decode(byteArrayOf(), 245)).append(name).toString())
                // The result is reported before the index is stored. If the process stops between
                // the two, the same name is sent again on the next run.
                cb.set(Result.Success())

                // Clamped to the last index. After the last name, afterNextIdx equals nextIdx, so
                // the index is not stored and no further check is scheduled.
                val afterNextIdx = (nextIdx + 1).let { i -> if (i >= names.size) names.lastIndex else i }
                if (afterNextIdx == nextIdx) return@launch
                Prefs.putInt(indexKey, afterNextIdx)

                // Intervals are cumulative, so the delay is their difference. For example, with
                // offsets of 60 and 300, the next delay is 240 s.
                val nextCheck = intervals[afterNextIdx] - intervals[nextIdx]
                if (LogConfig.isEnabled(1)) {
                    val label = ByteArray(13)
                    for (i in 12 downTo 1) {
                        label[i] = (label[i].toInt() xor label[i - 1].toInt()).toByte()
                    }
                    label[0] = (0xBC xor label[0].toInt()).toByte()
                    // Multiplied by 1000 because nextCheck is in seconds and Calendar wants
                    // millis. This only logs the expected next run time.
                    Logger.debug("${String(label, Charsets.UTF_8)} ${WorkScheduler.formatDateTime(Calendar.getInstance().also { cal ->
                        cal.timeInMillis = currRun + (nextCheck * 1000) })}")
                }
                WorkScheduler.instance.checkAliveSt(nextCheck)
            }
            // Returned to CallbackToFutureAdapter as the debug label of the future.
            tag
        }
    }
}
