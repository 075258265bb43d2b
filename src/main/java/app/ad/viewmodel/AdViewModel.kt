package app.ad.viewmodel

import java.util.concurrent.atomic.AtomicBoolean
import app.config.online.ConfigHolder
import support.text.StringDecoder

class AdViewModel {

    val attached = AtomicBoolean(false)

    /** Observes the online config once, for the news page config ([AdConfigObserver]). */
    fun attach() {
        if (attached.compareAndSet(false, true)) ConfigHolder.live.observeForever(AdConfigObserver(this))
    }

    companion object {
        @JvmField
        val lazyViewModel = lazy { AdViewModel() }

        init {
            // The decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 51)
        }
    }
}
