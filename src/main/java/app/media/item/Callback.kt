package app.media.item

/** Receives one value. */
fun interface Callback<in T> {
    fun accept(t: T)
}
