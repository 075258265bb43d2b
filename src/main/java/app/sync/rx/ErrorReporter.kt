package app.sync.rx

import app.data.cache.CacheError
import app.ui.util.ToastUtils
import reactive.functions.Consumer
import util.text.StringDecoder

object ErrorReporter : Consumer<Any?> {
    override fun accept(t: Any?) {
        val e = t as CacheError
        ToastUtils.showStyledToast(StringDecoder.decode(byteArrayOf(), 31))
    }
}
