/*
 * Checks whether the network can be reached for the NetworkUpdate worker by opening a TCP
 * connection to port 80 on an IO coroutine. It stores the outcome in UpdateScheduler.enabled, and
 * on an exception it sets that flag to false. attachCompleter returns at once, and the worker's
 * future completes later when the coroutine calls set. After that, another update run is scheduled
 * through UpdateScheduler.
 */
package com.mc.cpyr.lib_common.http

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.work.scheduler.WorkScheduler
import com.guard.strings.core.codec.StringDecoder
import app.update.UpdateScheduler
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import shield.runtime.StringCipher

object StartWorkLambda : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        // GlobalScope ties the coroutine to no worker lifecycle, so it keeps running even if
        // WorkManager stops the worker.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                var s = Socket()
                // soTimeout affects only reads on this socket; the connect call below gets no
                // timeout from it.
                s.soTimeout = 5000
                s.connect(InetSocketAddress(StringCipher.decode(byteArrayOf(56, 79, 56, 22, 116, 21, 124, 24, 109, 67, 32, 79, 34), 79), 80))
                var flag = s.isConnected
                s.close()
                NetworkUpdate.getLogger().info(StringDecoder.decode(byteArrayOf(), 254) + flag.toString())
                UpdateScheduler.enabled = flag
            } catch (e: Exception) {
                NetworkUpdate.getLogger().error(StringCipher.decode(byteArrayOf(), 15))
                UpdateScheduler.enabled = false
                completer.set(ListenableWorker.Result.failure())
                UpdateScheduler.scheduleUpdate(1500L)
            }
            completer.set(ListenableWorker.Result.failure())
            UpdateScheduler.scheduleUpdate(WorkScheduler.calcSecondsOffset(60).toLong())
        }
        return StringDecoder.decode(byteArrayOf(), 126)
    }

}
