package oo00oooO.oOOO0OO0

/** The one stand-in for every hidden string: an opaque token that differs by the string's number. */
object HiddenToken {
    @JvmStatic
    fun token(id: Int): String = "~" + id
}
