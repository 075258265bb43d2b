package com.mc.cpyr.lib_common.game.bank

/**
 * How many decimals a cash amount is shown and stored with ([unit]); the slider's config names it by [unit]
 * and scales amounts by 10^[unit] (by position: 0, 10, 100, 1000).
 */
enum class Decimal(val unit: Int) {
    NO_DECIMAL(0),
    ONE_DECIMAL(1),
    TWO_DECIMAL(2),
    THREE_DECIMAL(3),
}
