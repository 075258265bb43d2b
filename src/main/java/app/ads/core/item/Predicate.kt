package app.ads.core.item

/** Maps one value to a verdict. */
fun interface Predicate<T, R> {
    fun test(t: T): R
}
