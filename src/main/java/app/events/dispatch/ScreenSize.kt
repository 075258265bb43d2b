package app.events.dispatch

import io.reactivex.rxjava3.functions.Consumer

/** Logs a failed check of whether a scheduled check may go on. */
object ScreenSize {
    @JvmField
    val errorHandler = Consumer<Throwable> { AdsLogHolder.errorLogger.logError(it, it.toString()) }
}
