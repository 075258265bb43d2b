@file:Suppress("ClassName", "FunctionName")

package oOOO0OO0.o0oOoO

/** kotlin.collections (CollectionsKt) in the form the callers' compiled code names it. */
object oO0o0oO0_2 {
    /** List.firstOrNull(). */
    @JvmStatic
    fun <T> ooOOooO0(list: List<T>): T? = list.firstOrNull()

    /** listOf(vararg elements). */
    @JvmStatic
    fun <T> o00o0OOO(elements: Array<out T>): List<T> = elements.asList()
}
