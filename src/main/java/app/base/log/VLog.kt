package app.base.log

import android.util.Log

/** Scoped logging: VLog.scoped("area").info(...). */
object VLog {
    class Scope internal constructor(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun logDebug(message: String) {
            Log.d(tag, message)
        }
    }

    @JvmStatic
    fun scoped(tag: String): Scope = Scope(tag)
}
