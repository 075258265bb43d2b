package com.codec.outline.helper

import android.util.Log
import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object StringHelper {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun printValue(label: String, value: String, tag: String) {
        Log.d(tag, label + value)
    }
}
