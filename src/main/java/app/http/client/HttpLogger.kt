package app.http.client

import app.common.strings.codec.runtime.StringDecoder
import app.logging.tree.AdLogger
import app.storage.CacheDirProvider
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        AdLogger.LogHelper.info(CacheDirProvider.instance, StringDecoder.decode(ByteArray(0), 155), message)
    }
}
