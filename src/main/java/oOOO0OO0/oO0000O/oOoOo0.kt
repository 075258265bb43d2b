@file:Suppress("ClassName")

package oOOO0OO0.oO0000O

import java.nio.charset.Charset

/** Adapter to the Kotlin standard library's kotlin.text.Charsets in the form the callers' compiled code names it. */
object oOoOo0 {
    /** `Charsets.UTF_8`. */
    @JvmField
    val oOoOo0: Charset = Charsets.UTF_8
}
