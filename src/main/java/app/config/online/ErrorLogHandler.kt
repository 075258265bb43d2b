package app.config.online

import app.analytics.StringDecoder
import app.proxy.api.ApiResult

object ErrorLogHandler : (ApiResult) -> Unit {

    override fun invoke(p1: ApiResult) {
        RemoteConfigProvider.getRequestErrorAppender().logInfo(StringDecoder.decode(byteArrayOf(), 253))
    }
}
