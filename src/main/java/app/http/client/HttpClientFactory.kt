package app.http.client

import app.base.lib.common.util.log.Logger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.net.Proxy
import java.util.concurrent.TimeUnit

/** OkHttp clients for the app's servers, set up like ApiFactory's. */
object HttpClientFactory {

    private val shared: OkHttpClient by lazy { OkHttpClient() }

    /**
     * A client with ApiFactory's time-outs that retries failed connections; [logBody] logs each exchange in full
     * (app log, debug lines), [direct] connects without any system proxy.
     */
    @JvmStatic
    fun create(logBody: Boolean, direct: Boolean): OkHttpClient {
        val builder = shared.newBuilder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(5 * 60L, TimeUnit.SECONDS)
            .readTimeout(5 * 60L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        if (direct) {
            builder.proxy(Proxy.NO_PROXY)
        }
        if (logBody) {
            builder.addInterceptor(HttpLoggingInterceptor { message -> Logger.debug(message) }
                .setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder.build()
    }
}
