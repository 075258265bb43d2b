/*
 * Builds strings by appending the HiddenToken text for an id to a StringBuilder, alone or followed
 * by one or two values. o0oo0O0O starts a builder from a value and o0O0oo0 finishes one, so
 * callers can chain the steps start, append and finish.
 */
package oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0

import oo00oooO.oOOO0OO0.HiddenToken

/** Hidden strings: each number stands for one text, handed out as an opaque token. */
object oOoOo0 {
    /**
     * Appends to the caller's builder, so that builder still holds the token after the call
     * returns; o0OOooO does the same.
     */
    @JvmStatic
    fun o0O00Oo(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()

    @JvmStatic
    fun o0OOooO(bytes: ByteArray, id: Int, builder: StringBuilder): String =
        builder.append(HiddenToken.token(id)).toString()

    /**
     * Uses a fresh builder, so nothing earlier is kept; a null message or fallback is appended as
     * the text "null".
     */
    @JvmStatic
    fun o0o0OOO0(bytes: ByteArray, id: Int, message: Any?, fallback: Any?): String =
        StringBuilder().append(HiddenToken.token(id)).append(message).append(fallback).toString()

    @JvmStatic
    fun o0oOoO(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun oOoOo00(bytes: ByteArray, id: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenToken.token(id)).append(value).toString()

    @JvmStatic
    fun o0oo0O0O(value: Any?): StringBuilder = StringBuilder().append(value)

    /**
     * For example, a builder holding "a" with value 1 and end "b" returns "a1b".
     */
    @JvmStatic
    fun o0O0oo0(builder: StringBuilder, value: Any?, end: Any?): String =
        builder.append(value).append(end).toString()
}
