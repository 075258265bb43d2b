package app.zoom.viewmodel

import androidx.lifecycle.LiveData
import app.settings.ZoomPreferences
import lib.live.MappingObserver
import lib.live.MediatorValue
import common.state.MutableValue
import lib.text.TextDecoder

class ZoomViewModel {
    companion object {
        private val instanceLazy: Lazy<ZoomViewModel> = lazy { ZoomViewModel() }
        val instance: ZoomViewModel get() = instanceLazy.value

        init {
            // Decoded once at class load; the result is not used.
            TextDecoder.decode(byteArrayOf(), 40)
        }
    }

    val zoomLevel: MutableValue<Int> = MutableValue()

    private val zoomScaleLazy = lazy {
        val result = MediatorValue<Float>()
        result.addSource(zoomLevel, MappingObserver(result, IntToFloatMapper(this)))
        result
    }

    val zoomScale: LiveData<Float> get() = zoomScaleLazy.value

    init {
        // Only levels 1 to 3 are valid; anything else falls back to 2.
        val lvl = ZoomPreferences.instance.readLevel()
        zoomLevel.update(if (lvl == 1 || lvl == 2 || lvl == 3) lvl else 2)
    }
}
