package app.base.data.core.net.http

import app.analytics.DebugFlags
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** Builds the OkHttp clients the app's Retrofit services run on. */
object ClientFactory {

    /**
     * A client with the app's timeouts; [logging] adds a body-level log of each call in a debug build,
     * [useProxy] false makes it connect directly, ignoring a system proxy.
     */
    @JvmStatic
    fun createClient(logging: Boolean, useProxy: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        if (!useProxy) builder.proxy(Proxy.NO_PROXY)
        if (logging && DebugFlags.isDebugEnabled()) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder.build()
    }
}
