/*
 * A run() that clears ConfigHolder.subscription by setting it to null.
 */
package app.config.online

object ClearConfigRunnable : o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oOoOo0 {

    override fun run() {
        ConfigHolder.subscription = null
    }
}
