package app.ui.message

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object MessageHelper {
    @JvmStatic
    fun show(bytes: ByteArray, id: Int, message: Any?, fallback: Any?): String =
        StringBuilder().append(HiddenToken.token(id)).append(message).append(fallback).toString()
}
