package lib.util.common.math

import kotlin.math.roundToInt

/** Kotlin's `roundToInt`, as the list delegates call it. */
object LazyFactory {
    fun roundToInt(value: Float): Int = value.roundToInt()
}
