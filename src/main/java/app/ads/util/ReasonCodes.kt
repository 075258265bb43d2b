package app.ads.util

/** The codes skip events report; an internal reason is reported under its own number. */
object ReasonCodes {
    @JvmStatic
    fun map(code: Int): Int = code
}
