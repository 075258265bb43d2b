package app.data.storage.util.text

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: the in-place decoder leaves the array as it is; the counter's key is an opaque token. */
object StringVault {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int) {
    }

    @JvmStatic
    fun counterKey(): String = HiddenToken.token(-18)
}
