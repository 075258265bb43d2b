package app.events.dispatch

import io.reactivex.rxjava3.functions.Consumer

/** Runs [task] when the hub is on. */
class ConsoleFragment(private val task: Runnable) : Consumer<Boolean> {
    override fun accept(enabled: Boolean) {
        if (enabled) task.run()
    }
}
