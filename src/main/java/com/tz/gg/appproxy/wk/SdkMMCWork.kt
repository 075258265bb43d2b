/*
 * A WorkManager worker that, on each run, logs a line, passes the run to AppProxy's delegate when
 * AppProxy is initialized, reports success and then schedules its own next run through
 * WorkScheduler, so it repeats.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.base.lib.common.util.log.Logger
import app.analytics.AppProxy
import app.work.scheduler.WorkScheduler
import com.strings.crypto.text.codec.StringCipher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.decoder.StringDecoder
import kotlin.math.roundToLong

internal class SdkMMCWork(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {

    override fun startWork(): ListenableFuture<Result> {
        // The future completes only when the GlobalScope coroutine reaches completer.set.
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch {
                Logger.tag(StringCipher.decode(byteArrayOf(), 89)).log(StringCipher.decode(byteArrayOf(), 238))
                // When AppProxy is not initialized the delegate is skipped, but the run still
                // reports success and reschedules.
                if (AppProxy.isInitialized) {
                    AppProxy.delegate.onWork()
                }
                // Success is set before rescheduling; for example, a random value of 0.6 gives
                // 0.6*14=8.4, which rounds to 8 for a 1808-second delay.
                completer.set(Result.success())

                // Run again in 1800 seconds plus up to 14 seconds of jitter.
                @Suppress("MagicNumber")
                WorkScheduler.instance.scheduleSdkMmc((Math.random() * 14).roundToLong() + 1800L)
            }
        }
    }

    companion object {
        /**
         * These two decode calls run once, when the class is first loaded, and their results are
         * discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 40)
            StringDecoder.decode(byteArrayOf(), 192)
        }
    }
}
