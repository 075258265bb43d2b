package ad.ui.widget

/** A list answer read by [ListExtractor]: its `data` ([value]). */
class JSONResult<T> {
    @oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o("data")
    var value: T? = null
}
