package app.support.lang.checks

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object ValueChecks {
    @JvmStatic
    fun isTrue(bytes: ByteArray, id: Int, value: Any?): Boolean = value == true
}
