package app.service.core

/** Shared callbacks. */
object CoreCallbacks {
    /** Takes a result and does nothing with it. */
    @JvmField
    val noOp: (Any?) -> Unit = { }
}
