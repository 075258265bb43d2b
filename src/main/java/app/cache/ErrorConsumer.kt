/*
 * Discards every Throwable it receives; CacheStore uses it as the error handler for its
 * stored-string read.
 */
package app.cache

import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2

object ErrorConsumer : oO0o0oO0_2<Throwable> {
    override fun accept(value: Throwable) {
        // errors are ignored
    }
}
