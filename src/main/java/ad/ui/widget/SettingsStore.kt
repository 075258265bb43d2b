/*
 * Implements KeyValueStore over an ooO00oO backend that is created on the first get or put.
 */
package ad.ui.widget

import oO0o0oO0.oO0000O.ooO00oO.oOoOo0.oOOO0o0o.oOoOo0.oOOoo0Oo.oO0o0oO0_4
import oO0o0oO0.oO0000O.ooO00oO.oOoOo0.oOOO0o0o.oOoOo0.oOOoo0Oo.ooO00oO

class SettingsStore : KeyValueStore {

    /**
     * The backend is built once by oO0o0oO0_4.ooO00oO(), and Kotlin's default lazy mode
     * synchronizes that first creation.
     */
    private val backendLazy: Lazy<ooO00oO> = lazy {
        oO0o0oO0_4.ooO00oO()
    }

    /**
     * Any failure becomes a NoSuchElementException whose message is built from the key, including
     * a value that is not a String.
     */
    override fun get(key: String): String {
        return try {
            backendLazy.value.oOOO0o0o(key).oOOO0o0o() as String
        } catch (e: Exception) {
            throw NoSuchElementException(
                oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0.oOoOo0.oOoOo00(byteArrayOf(), 68, StringBuilder(), key),
            )
        }
    }

    /**
     * Backend exceptions are caught and discarded, so callers never see a failure here.
     */
    override fun put(key: String, value: String) {
        try {
            backendLazy.value.oo0O00oo(key, value).oOOO0o0o()
        } catch (e: Exception) {
        }
    }
}
