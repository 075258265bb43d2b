/*
 * Defines a WorkManager worker that hands its work to the StartWorkLambda resolver, plus a
 * companion object that gives that resolver a tagged logger. startWork wraps the resolver in a
 * ListenableFuture that WorkManager waits on.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.base.lib.common.util.log.Logger
import com.google.common.util.concurrent.ListenableFuture
import com.guard.strings.core.codec.StringDecoder
import shield.runtime.StringCipher

class NetworkUpdate(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        // The future finishes only when the resolver calls set on its completer from its
        // background coroutine, not when this method returns.
        return CallbackToFutureAdapter.getFuture(StartWorkLambda)
    }

    companion object {
        init {
            // Decodes one string when the class is loaded; the result is not kept
            StringCipher.decode(byteArrayOf(), 248)
        }

        fun getLogger(): Logger.Tagged {
            return Logger.getLogger(StringDecoder.decode(byteArrayOf(), 199))
        }
    }
}
