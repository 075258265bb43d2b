package app.media.item

/** Makes one value from three, e.g. a view for a context, its parent and an item. */
fun interface AppLog<in A, in B, in C, out R> {
    fun create(a: A, b: B, c: C): R
}
