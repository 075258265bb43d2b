package com.mc.cpyr.running.common.gen.pop

/**
 * Which reward pop-up is showing (PopState.popType): none ([EMPTY]) or the one for a kind of coin reward, named
 * after its GoldType ([goldType]); [value] names it in the log.
 */
enum class PopType {
    EMPTY,
    ANSWER;

    val value: String
        get() = name

    val goldType: String
        get() = name
}
