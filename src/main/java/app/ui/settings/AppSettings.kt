package app.ui.settings

import com.guard.strings.runtime.internal.codec.StringDecoder
import app.ui.base.BaseViewModel
import oo00oooO.oo00oooO.O0O0000

class AppSettings : BaseViewModel() {
    init {
        // Both results are unused; only the calls themselves remain.
        StringDecoder.decode(ByteArray(0), 29)
        O0O0000<Any>()
    }
}
