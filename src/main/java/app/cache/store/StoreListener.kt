/*
 * Single-method callback that receives whether an operation succeeded.
 */
package app.cache.store

fun interface StoreListener {
    fun onResult(success: Boolean)
}
