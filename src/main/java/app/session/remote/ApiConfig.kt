/*
 * Builds the SessionApi client lazily, on first access to retrofit. It combines baseUrl, an OkHttp
 * client from ClientFactory and the two factories. The object's initializers run in source order:
 * the first decode call, then baseUrl, then the second decode call.
 */
package app.session.remote

import app.base.data.core.net.http.ClientFactory
import oOOO0o0.oOoOo0.oOoOo0.oOoOo0.o0o0OOO0
import retrofit2.Retrofit
import util.codec.TextDecoder

object ApiConfig {

    init {
        TextDecoder.decode(byteArrayOf(), 54)
    }

    /**
     * Read once, when the object is initialized, so a later change to SessionManager.apiBaseUrl
     * does not reach the already built client.
     */
    val baseUrl: String = app.config.online.SessionManager.apiBaseUrl

    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers share one client
     * instance.
     */
    val retrofit: SessionApi by lazy {
        val okHttpClient = ClientFactory.createClient(true, false)
            .newBuilder()
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(o00Ooooo.ooOo0o.oOoOo0.oOoOo0.oOOO0o0o())
            .addCallAdapterFactory(o0o0OOO0.ooO00oO(o00o0OOO.oOoOo0.oOoOo0.oo0Oooo.oOoOo0.oOOO0o0o_3))
            .client(okHttpClient)
            .build()
            .create(SessionApi::class.java)
    }

    init {
        TextDecoder.decode(byteArrayOf(), 147)
    }
}
