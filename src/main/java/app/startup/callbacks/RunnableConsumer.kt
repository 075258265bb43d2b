/*
 * Callback that casts each value to Boolean and then runs the given Runnable.
 */
package app.startup.callbacks

import app.media.item.Callback

class RunnableConsumer<T>(private val aboutToTerminate: Runnable) : Callback<T> {
    override fun accept(any: T) {
        val bool = any as Boolean
        this.aboutToTerminate.run()
    }
}
