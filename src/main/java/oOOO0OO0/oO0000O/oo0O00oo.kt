@file:Suppress("ClassName")

package oOOO0OO0.oO0000O

/** Adapters to the Kotlin standard library's kotlin.text (StringsKt) in the form the callers' compiled code names them. */
object oo0O00oo {
    /**
     * `CharSequence.indexOf(string, startIndex, ignoreCase)` called through its default-arguments form: the mask's
     * bit 2 leaves startIndex at 0, bit 4 leaves ignoreCase at false.
     */
    @JvmStatic
    fun o0OO00oo(receiver: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        receiver.indexOf(
            string,
            if (mask and 2 != 0) 0 else startIndex,
            if (mask and 4 != 0) false else ignoreCase
        )

    /**
     * `CharSequence.contains(other, ignoreCase)` called through its default-arguments form: the mask's bit 2 leaves
     * ignoreCase at false.
     */
    @JvmStatic
    fun oOOO0o0o(receiver: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int): Boolean =
        receiver.contains(other, if (mask and 2 != 0) false else ignoreCase)
}
