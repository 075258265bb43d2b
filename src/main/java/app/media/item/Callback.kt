package app.media.item

/** Receives one value. */
fun interface Callback<T> {
    fun accept(t: T)
}
