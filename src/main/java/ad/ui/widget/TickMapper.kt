/*
 * Maps each incoming Long to the shared empty Observable and ignores its value. The cast throws
 * for any other type, and instance provides one reusable mapper.
 */
package ad.ui.widget

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty

internal class TickMapper<T, R> : Function<Any, Any> {

    companion object {
        val instance = TickMapper<Any, Any>()
    }

    override fun apply(t: Any): Any {
        t as Long
        // Referencing Defaults makes sure its logger has been initialized.
        Defaults
        val empty: Observable<Any> = ObservableEmpty.INSTANCE
        return empty
    }
}
