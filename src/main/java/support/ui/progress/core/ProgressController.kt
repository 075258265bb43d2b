package support.ui.progress.core

import common.state.MutableValue

/** The progress level that the online config's display mode selects (0, 1 or 2), held as a live value. */
class ProgressController private constructor() {
    val progress = MutableValue<Int>()

    fun progressFor(level: Int): Int = level

    companion object {
        private val shared = ProgressController()

        @JvmStatic
        fun getInstance(): ProgressController = shared
    }
}
