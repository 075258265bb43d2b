package app.sync.rx

import app.codec.TextCodec
import app.ui.util.showStyledToast
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        showStyledToast(TextCodec.decode(byteArrayOf(), 160))
    }
}
