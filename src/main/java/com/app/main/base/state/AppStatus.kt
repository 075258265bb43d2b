package com.app.main.base.state

/**
 * Whether the games may be played now. Nothing in the first commit sets it or says what it waits for (the lottery
 * page only reads it before a spin), so it is a plain switch, on until something turns it off.
 */
object AppStatus {
    @JvmStatic
    var isReady: Boolean = true
}
