/*
 * Once the analytics proxy is initialized, checks three singleton values (session, app id,
 * channel) and schedules matching work for each one that is missing. The worker reports success
 * whatever those checks find. It then prunes and re-arms itself with 15, so the checks recur. The
 * companion builds both log tags at class load, before any logging.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.config.online.SessionManager
import com.base.text.codec.util.TextDecoder
import base.log.LogFactory
import com.google.common.util.concurrent.ListenableFuture
import app.analytics.AppProxy
import app.config.online.ConfigRepository
import app.work.scheduler.WorkScheduler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder

/**
 * Watchdog worker: re-schedules config update, app-alive and mmc work that has not run yet,
 * prunes finished work and schedules itself again.
 */
class SdkConfigDogWork(context: Context, params: WorkerParameters):ListenableWorker(context, params) {
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer: CallbackToFutureAdapter.Completer<Result> ->
            GlobalScope.launch {
                // If the proxy is not initialized, all three checks are skipped, but the worker
                // still succeeds and re-arms.
                if (AppProxy.initialized) {
                    if (SessionManager.instance.session == null) {
                        logger.info(logTag + TextDecoder.decode(byteArrayOf(), 8))
                        WorkScheduler.instance.scheduleSdkConfigUpdate(0)
                    } else {
                        logger.debug(logTag + TextDecoder.decode(byteArrayOf(), 22))
                    }
                    if (ConfigRepository.instance.appId == null) {
                        WorkScheduler.instance.scheduleAppAlive(3)
                        logger.debug(StringDecoder.decode(byteArrayOf(), 95))
                    }
                    if (AppProxy.getChannel() == null) {
                        WorkScheduler.instance.scheduleSdkMmc(1)
                        logger.debug(TextDecoder.decode(byteArrayOf(), 74))
                    }
                }
                // The result is reported before pruning and rescheduling, so a failure in those
                // later calls cannot change the outcome.
                completer.set(Result.success())
                WorkManager.getInstance(applicationContext).pruneWork()
                WorkScheduler.instance.scheduleSdkConfigDog(15)
            }
        }
    }

    companion object {
        @JvmField
        val logTag: String
        @JvmField
        val fullLogTag: String

        init {
            // The log tag is stored XOR-chained and decoded at class load
            val bytes = ByteArray(1)
            // With a one-byte array this range is 0 downTo 1, which is empty, so only the step
            // below changes the byte.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (223 xor bytes[0].toInt()).toByte()
            logTag = String(bytes, Charsets.UTF_8)
            // This must follow the logTag assignment, since it appends that value.
            fullLogTag = StringDecoder.decode(byteArrayOf(), 249) + logTag
        }

        /**
         * This is a getter, so the logger is looked up on every use rather than stored.
         */
        private val logger
            get() = LogFactory.getLogger(fullLogTag)
    }
}
