package ad.ui.widget

import android.util.Log
import app.common.text.encoding.bytes.TextDecoder
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (Log.isLoggable(TextDecoder.decode(byteArrayOf(), 73), Log.DEBUG)) {
            Log.d(TextDecoder.decode(byteArrayOf(), 186), message)
        }
    }
}
