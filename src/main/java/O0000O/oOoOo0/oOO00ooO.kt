@file:Suppress("ClassName")

package O0000O.oOoOo0

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers in the form the callers' compiled code names it. */
object oOO00ooO {
    /** Dispatchers.IO. */
    @JvmField
    val oOOO0o0o: CoroutineDispatcher = Dispatchers.IO

    /** Dispatchers.Default. */
    @JvmField
    val oOoOo0_4: CoroutineDispatcher = Dispatchers.Default
}
