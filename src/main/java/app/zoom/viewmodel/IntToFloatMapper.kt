package app.zoom.viewmodel

import lib.function.core.util.ValueMapper

// Maps a zoom level to its scale factor; unknown levels use 1.2.
class IntToFloatMapper(private val outer: ZoomViewModel) : ValueMapper<Int, Float> {
    override fun apply(t: Int): Float {
        return when (t) {
            1 -> 1.0f
            2 -> 1.2f
            3 -> 1.3f
            else -> 1.2f
        }
    }
}
