package app.media.item

/** Receives two values, e.g. a container and the views attached to it. */
fun interface AttachCallback<A, B> {
    fun onAttach(a: A, b: B)
}
