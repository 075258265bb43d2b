package app.core.common.util.support.file

import android.util.Log

/** The app's tagged log: oOOO0o0o.o0oOoO(tag) gives a log whose oOOoo0Oo(message) writes an info line. */
object oOOO0o0o {
    class TaggedLog internal constructor(private val tag: String) {
        fun oOOoo0Oo(message: String) {
            Log.i(tag, message)
        }
    }

    @JvmStatic
    fun o0oOoO(tag: String): TaggedLog = TaggedLog(tag)
}
