package app.ad.viewmodel

import java.util.concurrent.atomic.AtomicBoolean
import support.text.StringDecoder

class AdViewModel {

    val attached = AtomicBoolean(false)

    companion object {
        @JvmField
        val lazyViewModel = lazy { AdViewModel() }

        init {
            // The decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 51)
        }
    }
}
