package app.sync.rx

import app.codec.TextCodec
import app.ui.util.ToastUtils
import reactive.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ToastUtils.showStyledToast(TextCodec.decode(byteArrayOf(), 160))
    }
}
