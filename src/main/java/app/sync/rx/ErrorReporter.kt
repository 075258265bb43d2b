package app.sync.rx

import kotlin.Throwable as CacheError
import app.ui.util.showStyledToast
import io.reactivex.rxjava3.functions.Consumer
import util.text.StringDecoder

object ErrorReporter : Consumer<Any> {
    override fun accept(t: Any) {
        val e = t as CacheError
        showStyledToast(StringDecoder.decode(byteArrayOf(), 31))
    }
}
