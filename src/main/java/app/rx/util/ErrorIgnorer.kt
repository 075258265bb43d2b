/*
 * Discards every Throwable passed to accept, with no logging or rethrow.
 */
package app.rx.util

import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2

object ErrorIgnorer : oO0o0oO0_2<Throwable> {
    override fun accept(error: Throwable) {
        // do nothing
    }
}
