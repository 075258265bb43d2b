package ad.ui.widget

import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o

/** A message service answer: its `data` ([value], also [body]). */
open class Response2<T> {
    @oOOO0o0o("data")
    var value: T? = null

    fun body(): T? = value
}

/** The base of the wrapped answers ([EnvelopeResponse]): a [Response2]. */
typealias ResponseBase<T> = Response2<T>
