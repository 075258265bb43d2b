/*
 * Carries an optional result of type T, tagged res, plus a private version string.
 */
package ad.ui.widget

import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o

class Envelope<T> {
    @oOOO0o0o("res")
    var result: T? = null
        private set

    @oOOO0o0o("version")
    private var version: String = ""
}
