package app.text.compare

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object StringMatcher {
    @JvmStatic
    fun matches(bytes: ByteArray, id: Int, value: Any?): Boolean = value == true
}
