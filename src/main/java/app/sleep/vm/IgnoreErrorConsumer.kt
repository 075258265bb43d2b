/*
 * Accepts any Throwable and discards it, doing nothing in response.
 */
package app.sleep.vm

object IgnoreErrorConsumer : o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2<Throwable> {
    override fun accept(p0: Throwable) {
        // ignore
    }
}
