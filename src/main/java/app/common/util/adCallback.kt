package app.common.util

/** Told when a pending ad step may go on ([msg]: what happened, may be null). */
interface adCallback {
    fun ad(msg: String?)
}
