package app.navigation.listener

import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.CopyOnWriteArrayList

/** Listeners of one kind; a state change is handed to each of them in turn. */
class ListenerList<T : Any> {
    private val listeners = CopyOnWriteArrayList<T>()

    fun add(listener: T) {
        listeners.addIfAbsent(listener)
    }

    fun remove(listener: T) {
        listeners.remove(listener)
    }

    /** Applies [action] to every listener. */
    fun forEach(action: Consumer<T>) {
        for (listener in listeners) action.accept(listener)
    }

    /** Hands the current state ([action]) to every listener. */
    fun updateState(action: Consumer<T>) = forEach(action)
}
