/*
 * Builds Retrofit service proxies, each on its own freshly configured OkHttp client. Each
 * createService call makes a new client with a direct connection, a 10 MiB disk cache, a header
 * interceptor, timeouts and body-level logging. The caller's block can then change the builder
 * before it is built. Only the dispatcher is shared, so every service made here shares one request
 * queue and its concurrency limits.
 */
package app.http.client

import app.common.strings.codec.runtime.StringDecoder
import app.http.client.adapter.ApiCallAdapterFactory
import app.media.item.Callback
import app.storage.AppContextHolder
import oOOO0o0.oOoOo0.oOoOo0.oOoOo0.o0o0OOO0
import support.config.ConfigHolder
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

object ApiFactory {

    /**
     * Created lazily on the first createService call, then reused by every client built here.
     */
    private val dispatcher by lazy { Dispatcher() }

    // Always connects directly, ignoring any system proxy.
    internal class NoProxySelector : ProxySelector() {

        /**
         * Returns NO_PROXY for every URI, so OkHttp skips any system proxy.
         */
        override fun select(uri: URI): List<Proxy> {
            return listOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI, sa: SocketAddress, ioException: IOException) {

        }
    }

    // Sets a fixed header on every request when the value is not empty.
    internal class HeaderInterceptor(val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val bodyData = if (headerValue.isNotEmpty()) {
                // header() replaces any existing header of the same name instead of adding a
                // second one; the method and body are copied unchanged.
                chain.proceed(request.newBuilder()
                    .header(StringDecoder.decode(ByteArray(0), 184), headerValue)
                    .method(request.method, request.body).build())
            } else {
                chain.proceed(request)
            }
            return bodyData
        }

    }

    fun<T>  createService(baseUrl: String, clazz: Class<T>, block: (
        Callback<OkHttpClient.Builder>?
    )?):T{
        val clientBuilder: OkHttpClient.Builder  = OkHttpClient.Builder()
        clientBuilder.dispatcher(dispatcher)
        clientBuilder.proxySelector(NoProxySelector())
        // Reads the application context, so AppContextHolder must be set up before the first call.
        val cacheDir:File = File(AppContextHolder.instance.context.cacheDir, ConfigHolder.decode(ByteArray(0), 14))
        // Size cap is 10 * 1024 * 1024 = 10,485,760 bytes.
        val cache = Cache(cacheDir, 10 * 1024 * 1024)
        clientBuilder.cache(cache)
        // The value is a decoded prefix plus SDK_INT and ';' (for example, the prefix then "33;"
        // on API 33), so it is never empty and the header is always set.
        clientBuilder.addInterceptor(
            HeaderInterceptor(
            StringBuilder().append(StringDecoder.decode(ByteArray(0), 90)).append(
                    android.os.Build.VERSION.SDK_INT).append(';')
                    .toString()
        ))
        clientBuilder.connectTimeout(10L, TimeUnit.SECONDS)
        // The 300-second write and read limits allow long transfers; connecting still fails after
        // 10 seconds.
        clientBuilder.writeTimeout(5 * 60L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(5 * 60L, TimeUnit.SECONDS)
        clientBuilder.retryOnConnectionFailure(true)

        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLogger())

        // BODY logs headers and full bodies through HttpLogger; it is added after the header
        // interceptor, so the logged request includes that header.
        httpLoggingInterceptor.level =  HttpLoggingInterceptor.Level.BODY

        clientBuilder.addInterceptor(httpLoggingInterceptor)
        // Runs last, so the caller can override any default above; if it is null, nothing changes.
        block?.accept(clientBuilder)
        val client =  clientBuilder.build()
        val retrofitBuilder =  Retrofit.Builder()
        retrofitBuilder.client(client)
        retrofitBuilder.baseUrl(baseUrl)
        // Retrofit tries call adapter factories in list order, so this one is asked before
        // ApiCallAdapterFactory.
        retrofitBuilder.callAdapterFactories().add(o0o0OOO0.ooO00oO(o00o0OOO.oOoOo0.oOoOo0.oo0Oooo.oOoOo0.oOOO0o0o))
        retrofitBuilder.converterFactories().add(o00Ooooo.ooOo0o.oOoOo0.oOoOo0.oOOO0o0o())
        retrofitBuilder.callAdapterFactories().add(ApiCallAdapterFactory(null))
        val retrofit = retrofitBuilder.build()
        return retrofit.create(clazz)
    }
}
