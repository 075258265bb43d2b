/*
 * Forwards each line from OkHttp's logging interceptor to AdLogger at info level under one decoded
 * tag.
 */
package app.http.client

import app.common.strings.codec.runtime.StringDecoder
import app.ad.common.base.sdk.AdLogger
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        AdLogger.info(StringDecoder.decode(ByteArray(0), 155), message)
    }
}
