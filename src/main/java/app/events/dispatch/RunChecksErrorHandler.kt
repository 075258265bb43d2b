package app.events.dispatch

import io.reactivex.rxjava3.functions.Consumer

/** Logs a failed look-up of the hub's switch when the checks run. */
object RunChecksErrorHandler {
    @JvmField
    val errorHandler = Consumer<Throwable> { AdsLogHolder.errorLogger.logError(it, it.toString()) }
}
