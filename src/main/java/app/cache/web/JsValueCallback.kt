/*
 * Logs each value delivered through this callback at debug level, after a decoded prefix.
 */
package app.cache.web

import android.webkit.ValueCallback
import app.base.lib.common.util.log.Logger
import app.text.decode.TextDecoder

class JsValueCallback<T>(private val holder: WebViewModel) : ValueCallback<T> {

    override fun onReceiveValue(value: T) {
        Logger.debug(
            "${TextDecoder.decode(byteArrayOf(), 187)}$value"
        )
    }
}
