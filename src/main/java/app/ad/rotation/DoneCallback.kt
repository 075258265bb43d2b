/*
 * A single-method functional interface, so callers can pass a lambda as the completion callback.
 */
package app.ad.rotation

fun interface DoneCallback {
    fun onDone()
}
