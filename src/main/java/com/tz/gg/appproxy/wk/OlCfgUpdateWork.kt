/*
 * Backs a WorkManager worker whose startWork passes completion to the shared UpdateWorkStarter
 * resolver, so the returned future settles when that resolver calls its completer. The companion
 * holds the tag, work name, logger and two sync intervals that the resolver reads.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.text.builder.codec.BuilderStringDecoder
import app.base.lib.common.util.log.Logger
import java.util.concurrent.TimeUnit

internal class OlCfgUpdateWork(
        context: Context,
        params: WorkerParameters
) : ListenableWorker(context, params) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(UpdateWorkStarter.instance)
    }

    companion object {

        val TAG = xorChainDecode(ByteArray(1), 211)
        val workName = BuilderStringDecoder.appendDecoded(byteArrayOf(), 53, StringBuilder(), TAG)

        /**
         * The minimum gap is 3,600,000 ms and the maximum is 14,400,000 ms, and UpdateWorkStarter
         * picks which one applies from the stored response status.
         */
        val MIN_INTERVAL_MS = TimeUnit.MINUTES.toMillis(60)
        val MAX_INTERVAL_MS = TimeUnit.HOURS.toMillis(4)

        val logger get() = Logger.forTag(workName)

    }


}

/**
 * Reverses the chained XOR encoding of [bytes] in place and decodes the result as UTF-8.
 */
internal fun xorChainDecode(bytes: ByteArray, key: Int): String {
    // The loop walks downward so that each byte is XORed with its predecessor before that
    // predecessor is changed.
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (key xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}
