package com.mc.cpyr.lib_common.dialog

/** What a game round awards: gold, power, a gift bag or a red packet. */
enum class GameAwardType {
    GOLD,
    POWER,
    GIFTBAG,
    REDPACKET,
}
