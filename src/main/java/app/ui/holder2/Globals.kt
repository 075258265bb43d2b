/*
 * Provides one shared Handler on the main looper, created through lazyValue.
 */
package app.ui.holder2

import android.os.Handler
import android.os.Looper
import lib.core.util.ext.lazyValue

object Globals {

    val mainHandler: Handler by lazyValue { Handler(Looper.getMainLooper()) }

}
