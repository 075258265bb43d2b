package app.sync.rx

import reactive.functions.Consumer

object ErrorIgnorer : Consumer<Any?> {
    override fun accept(t: Any?) {
        val e = t as Throwable
        /* intentionally empty: ignore */
    }
}
