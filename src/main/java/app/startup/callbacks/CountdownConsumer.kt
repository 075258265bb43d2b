/*
 * On each value it runs aboutToTerminate, decrements the shared leaf counter, then runs
 * terminator, so the terminator sees the lowered count, for example 3 leaves becoming 2.
 */
package app.startup.callbacks

import app.media.item.Callback
import java.util.concurrent.atomic.AtomicInteger

class CountdownConsumer<T> : Callback<T> {
    private val aboutToTerminate: Runnable
    private val numberOfLeaves: AtomicInteger
    private val terminator: Runnable

    constructor(
        aboutToTerminate: Runnable,
        numberOfLeaves: AtomicInteger,
        terminator: Runnable
    ) {
        this.aboutToTerminate = aboutToTerminate
        this.numberOfLeaves = numberOfLeaves
        this.terminator = terminator
    }

    override fun accept(any: T) {
        val bool = any as Boolean
        aboutToTerminate.run()
        this.numberOfLeaves.decrementAndGet()
        terminator.run()
    }
}
