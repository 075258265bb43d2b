package app.analytics

import android.content.Context
import java.util.concurrent.Callable

/** Whether the app runs as a debug build; the app delegate sets it at start-up. */
object DebugFlags {
    @JvmStatic
    var contextProvider: Callable<Context>? = null

    @JvmStatic
    var debuggable: Boolean = false

    @JvmStatic
    fun isDebugEnabled(): Boolean = debuggable
}
