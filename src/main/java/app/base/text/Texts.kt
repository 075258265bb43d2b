package app.base.text

import oo00oooO.oOOO0OO0.HiddenToken

/** The start ad's hidden log texts and event name (their numbers are not in the first commit). */
object Texts {
    /** Decodes in place: a no-op here (hidden strings are not decoded). */
    @JvmStatic
    fun unscramble(bytes: ByteArray, seed: Int) = Unit

    @JvmStatic
    fun restrictedSuffix(): String = HiddenToken.token(-71)

    @JvmStatic
    fun throttledSuffix(): String = HiddenToken.token(-72)

    @JvmStatic
    fun pausedSuffix(): String = HiddenToken.token(-73)

    @JvmStatic
    fun skipEventName(): String = HiddenToken.token(-74)
}
