/*
 * Callback that ignores its Disposable argument and writes one fixed info line to the request
 * error appender.
 */
package app.config.online

import app.analytics.StringDecoder
import io.reactivex.rxjava3.disposables.Disposable as ApiResult

object ErrorLogHandler : (ApiResult) -> Unit {

    override fun invoke(p1: ApiResult) {
        SessionManager.getRequestErrorAppender().logInfo(StringDecoder.decode(byteArrayOf(), 253))
    }
}
