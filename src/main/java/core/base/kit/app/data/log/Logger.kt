package core.base.kit.app.data.log

import android.util.Log

/** A tagged logger onto android.util.Log. */
class Logger private constructor(private val tag: String) {

    companion object {
        @JvmStatic
        fun tag(tag: String): Logger = Logger(tag)
    }

    fun print(message: String) {
        Log.d(tag, message)
    }

    fun log(message: String) {
        Log.i(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }
}
