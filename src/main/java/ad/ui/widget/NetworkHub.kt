/*
 * Holds the app's shared network state: a lazily built Retrofit client, a lazily created data
 * model, a queue of fetched feed pages and a ten-minute cache of tab lists. On first access the
 * init block subscribes to ItemListLoader. Each non-empty item list it delivers is logged and
 * queued in pendingResults, and each error is logged. getService builds the HTTP client on demand,
 * with body logging only in debug builds, and getToken and getAccountName read values from
 * AppProxy.
 */
package ad.ui.widget

import app.analytics.AppProxy
import app.analytics.DebugFlags
import app.base.core.kit.ui.di.baseAppComponent
import app.base.core.kit.util.cache.ExpiringCache
import app.events.dispatch.ConfigKeys
import app.support.text.codec.impl.StringCodec
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * Kotlin runs property initializers and the init block in declaration order on first access, so
 * the subscription starts before keyString and listCache are assigned.
 */
object NetworkHub {
    /**
     * LinkedList is not thread-safe, so any access to this queue must hold its monitor, as the
     * subscription does.
     */
    val pendingResults = java.util.LinkedList<List<FeedItem>>()
    val keyString: String
    val listCache: ExpiringCache<List<TabItem>>
    /**
     * Nothing is built until value is first read; Kotlin's default lazy is synchronized, so
     * concurrent first reads create one instance.
     */
    val factory = lazy {
        ServiceProvider(baseAppComponent.application()).modelLazy.value
    }
    val apiService = lazy {
        // callTimeout limits the whole call to 10 seconds, body included; writeTimeout limits each
        // pause between writes.
        val client = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
        // Full request and response bodies are logged only when debugging is enabled.
        if (DebugFlags.isDebugEnabled()) {
            val logging = HttpLoggingInterceptor(HttpLogger())
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
            client.addInterceptor(logging)
        }
        val retrofit = Retrofit.Builder()
        // XOR-chained byte decoding
        val bytes = byteArrayOf()
        for (i in 25 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (59 xor bytes[0].toInt()).toByte()
        retrofit.baseUrl(kotlin.text.String(bytes, kotlin.text.Charsets.UTF_8))
        retrofit.addCallAdapterFactory(
            oOOO0o0.oOoOo0.oOoOo0.oOoOo0.o0o0OOO0.ooO00oO(o00o0OOO.oOoOo0.oOoOo0.oo0Oooo.oOoOo0.oOOO0o0o_3)
        )
        retrofit.addConverterFactory(o00Ooooo.ooOo0o.oOoOo0.oOoOo0.oOOO0o0o())
        retrofit.client(client.build())
        // The built Retrofit instance uses the client configured above and implements MessageApi,
        // not the nested ApiService.
        retrofit.build().create(MessageApi::class.java)
    }

    /**
     * Declares a paged FeedItem fetch taking page number and size, and a TabItem list fetch, both
     * wrapped in the call adapter's result type.
     */
    interface ApiService {
        fun fetchPage(
            pageNum: Int,
            pageSize: Int
        ): o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0o00OOo<List<FeedItem>>

        fun getAccountName(): o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0o00OOo<List<TabItem>>
    }

    fun getToken(): String {
        // A null channel becomes an empty string, so callers never receive null.
        return AppProxy.getChannel() ?: ""
    }

    fun getAccountName(): String {
        return AppProxy.getProjectId()
    }

    /**
     * The first call triggers the client and Retrofit setup; later calls reuse the same instance.
     */
    fun getService(): MessageApi {
        return apiService.value
    }

    init {
        AtomicReference<Any>()
        val source = o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.oO0o0oO0.oOOoo0Oo.oOOoo0Oo(ItemListLoader)
            .oO0000O(o00o0OOO.oOoOo0.oOoOo0.oo0Oooo.oOoOo0.oOOO0o0o_3)
        // mask 2: the completion callback keeps its default
        o00o0OOO.oOoOo0.oOoOo0.o0o0OOO0.oOoOo0.o0o0OOO0(
            source,
            { error: Throwable ->
                val logger = ConfigKeys.getPrimaryKeyEntry()
                // The error log ends with the error text and a closing bracket; a null message
                // appends the text null.
                val builder = StringBuilder()
                val bytes = byteArrayOf()
                for (i in 23 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (7 xor bytes[0].toInt()).toByte()
                logger.log(
                    builder.append(kotlin.text.String(bytes, kotlin.text.Charsets.UTF_8))
                        .append(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 101)).append(error.message)
                        .append(']').toString()
                )
            },
            null,
            { items: List<FeedItem> ->
                if (items.isNotEmpty()) {
                    // Empty lists are dropped without logging; otherwise the line ends with the
                    // size, so a 5-item list ends in 5].
                    val logger = ConfigKeys.getPrimaryKeyEntry()
                    val builder = StringBuilder()
                    val bytes = byteArrayOf()
                    for (i in 23 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (7 xor bytes[0].toInt()).toByte()
                    logger.log(
                        builder.append(kotlin.text.String(bytes, kotlin.text.Charsets.UTF_8))
                            .append(StringCodec.decode(byteArrayOf(), 207))
                            .append(items.size).append(']').toString()
                    )
                    // Holds the same monitor that any reader of pendingResults must take.
                    synchronized(pendingResults) {
                        pendingResults.add(items)
                    }
                }
            },
            2
        )
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (199 xor bytes[0].toInt()).toByte()
        // keyString and listCache are vals without initializers, so this block must assign both.
        keyString = kotlin.text.String(bytes, kotlin.text.Charsets.UTF_8)
        // Entries expire after 10 minutes, that is 600000 ms.
        listCache = ExpiringCache(TimeUnit.MINUTES.toMillis(10))
    }
}
