package app.sync.rx

import io.reactivex.rxjava3.functions.Consumer

object ErrorIgnorer : Consumer<Any> {
    override fun accept(t: Any) {
        val e = t as Throwable
        /* intentionally empty: ignore */
    }
}
