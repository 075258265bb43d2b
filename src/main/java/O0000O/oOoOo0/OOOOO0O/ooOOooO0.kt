@file:Suppress("ClassName")

package O0000O.oOoOo0.OOOOO0O

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines.internal.MainDispatcherLoader in the form the callers' compiled code names it. */
object ooOOooO0 {
    /** MainDispatcherLoader.dispatcher, that is Dispatchers.Main. */
    @JvmField
    val ooO00oO: MainCoroutineDispatcher = Dispatchers.Main
}
