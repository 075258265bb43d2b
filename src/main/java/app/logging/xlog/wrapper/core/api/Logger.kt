package app.logging.xlog.wrapper.core.api

import com.tencent.mars.xlog.Log
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read

/** A tagged writer to xlog; writes hold the read side of [lock] (the appender's set-up takes the write side). */
object Logger {
    @JvmField
    val lock = ReentrantReadWriteLock()

    @JvmStatic
    fun create(tag: String): Handle = Handle(tag)

    class Handle(@JvmField val tag: String) {
        fun debug(message: String) = lock.read { Log.d(tag, message) }
        fun info(message: String) = lock.read { Log.i(tag, message) }
        fun warn(message: String) = lock.read { Log.w(tag, message) }
        fun error(message: String) = lock.read { Log.e(tag, message) }
        fun errorWithCause(throwable: Throwable, format: String, vararg args: Any?) =
            lock.read { Log.printErrStackTrace(tag, throwable, format, *args) }
    }
}
