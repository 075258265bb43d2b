package app.settings

import app.zoom.viewmodel.ZoomViewModel

/** The reader's text size as a level for content pages: 0 regular, 1 large, 2 extra large (the zoom level 1..3, one lower). */
class FontSettings private constructor() {
    fun level(): Int = (ZoomViewModel.instance.zoomLevel.value ?: 2) - 1

    companion object {
        private val shared by lazy { FontSettings() }

        fun getInstance(): FontSettings = shared
    }
}
