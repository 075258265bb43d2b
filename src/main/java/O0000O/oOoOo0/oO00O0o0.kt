@file:Suppress("ClassName")

package O0000O.oOoOo0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/** kotlinx.coroutines.GlobalScope in the form the callers' compiled code names it. */
object oO00O0o0 {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmField
    val o0o0OOO0: CoroutineScope = GlobalScope
}
