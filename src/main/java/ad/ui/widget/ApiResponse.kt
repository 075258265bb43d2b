/*
 * Wraps a response's data as payload and errno; errorCode defaults to -1.
 */
package ad.ui.widget

open class ApiResponse<T> {
    @oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o("data")
    var payload: T? = null
        private set

    @oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o("errno")
    private var errorCode = -1
}
