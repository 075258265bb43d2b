package com.mc.cpyr.running.common.bank

/** The kinds of coin rewards the server configures; [value] is the key a pop dialog is handed (PopType.goldType). */
enum class GoldType {
    AMOUNT_DAY,
    ANSWER,
    BUBBLE,
    GGL,
    LOGIN_DAILY,
    OPEN_PACK,
    STEP1,
    STEP2,
    STEP3,
    STEP_REWARD,
    TURNTABLE,
    TURNTABLE_EXTRA,
    WATCH,
    WELFARE;

    val value: String
        get() = name
}
