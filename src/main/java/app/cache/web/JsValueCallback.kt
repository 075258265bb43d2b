package app.cache.web

import android.webkit.ValueCallback
import app.core.log.Logger
import app.text.decode.TextDecoder

class JsValueCallback<T>(private val holder: FileStore) : ValueCallback<T> {

    override fun onReceiveValue(value: T) {
        Logger.debug(
            "${TextDecoder.decode(byteArrayOf(), 187)}${holder.name}"
        )
    }
}
