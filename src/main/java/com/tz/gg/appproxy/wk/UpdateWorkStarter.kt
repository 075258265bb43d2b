/*
 * attachCompleter launches a coroutine that decides, from the time since the last stored response,
 * whether to ask SessionManager for an update. It then completes the future with success and
 * schedules the next run. The returned TAG is only the future's debug label.
 */
package com.tz.gg.appproxy.wk

import O0000O.oOoOo0.oOO00ooO
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.analytics.AppProxy
import app.config.online.OnlinePersistence
import app.config.online.SessionManager
import app.work.scheduler.WorkScheduler
import com.text.plain.codec.impl.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.strings.TextDecoder
import kotlin.math.abs

internal class UpdateWorkStarter : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    internal companion object {
        val instance = UpdateWorkStarter()
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        GlobalScope.launch(oOO00ooO.oOOO0o0o) {

            OlCfgUpdateWork.logger.debug(xorChainDecode(ByteArray(1), 150))

            // request only when AppProxy initialized
            if (AppProxy.getInstance().initialized) {

                // check updatable
                val lastSyncAt = OnlinePersistence.getRespAt()
                // abs makes a stored time in the future count like one in the past, so delta is
                // never negative.
                val delta = abs(System.currentTimeMillis() - lastSyncAt)
                // When the status matches, a gap of at least MAX_INTERVAL_MS is required. For
                // example, 10,800,000 ms since the last response is skipped.
                val requestAnyway = if (OnlinePersistence.getRespStatus() == StringDecoder.decode(byteArrayOf(), 24)) {
                    if (delta >= OlCfgUpdateWork.MAX_INTERVAL_MS) {
                        true
                    } else {
                        OlCfgUpdateWork.logger.info(StringDecoder.decode(byteArrayOf(), 96) + delta + TextDecoder.decode(byteArrayOf(), 231) + OlCfgUpdateWork.MAX_INTERVAL_MS + ")")
                        false
                    }
                } else when {
                    SessionManager.instance.getSession() == null -> {
                        true
                    }
                    delta >= OlCfgUpdateWork.MIN_INTERVAL_MS -> true
                    else -> {
                        OlCfgUpdateWork.logger.info(StringDecoder.decode(byteArrayOf(), 216) + xorChainDecode(ByteArray(1), 137) + StringDecoder.decode(byteArrayOf(), 104) + (delta) + StringDecoder.decode(byteArrayOf(), 119) + OlCfgUpdateWork.MIN_INTERVAL_MS + ')')
                        false
                    }
                }

                if (requestAnyway) {
                    OlCfgUpdateWork.logger.info(xorChainDecode(ByteArray(1), 191))
                    SessionManager.instance.update(false)
                }

            }

            // continue work in timer
            completer.set(ListenableWorker.Result.Success())
            // This runs even when AppProxy is uninitialized or no request was made, so the update
            // keeps recurring.
            WorkScheduler.instance.scheduleOlCfgUpdate(7200)
        }

        return OlCfgUpdateWork.TAG
    }

}
