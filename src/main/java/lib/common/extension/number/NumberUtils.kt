package lib.common.extension.number

import kotlin.math.roundToInt

/** Kotlin's `roundToInt`, as the gallery item calls it. */
object NumberUtils {
    fun round(value: Float): Int = value.roundToInt()
}
