package core.util.value.check

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object ValueMatcher {
    @JvmStatic
    fun matches(bytes: ByteArray, id: Int, value: Any?): Boolean = value == true
}
