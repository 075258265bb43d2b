/*
 * Hooks for a load that starts, completes or fails with a message.
 */
package app.ui.callback

interface LoadCallback {
    fun onStart()
    fun onComplete()
    fun onError(error: String)
}
