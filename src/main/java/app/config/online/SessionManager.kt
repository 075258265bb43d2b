package app.config.online

import androidx.fragment.app.FragmentActivity
import app.base.lib.common.util.log.Logger
import app.media.item.Callback
import app.proxy.core.net.api.work.lambdas.ConfigCache
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * The online-config session: the app delegate starts it once per process at start-up.
 * (The online-config classes of this package, not yet in the build, hook their fetch here.)
 */
object SessionManager {
    private val started = AtomicBoolean(false)

    @JvmStatic
    val isStarted: Boolean
        get() = started.get()

    /**
     * Starts the online config once: the action record is loaded from the cache or fetched (ConfigCache), and the
     * online config (ConfigHolder) is taken from the cache while fresh, else fetched from the server.
     */
    @JvmStatic
    fun start() {
        if (started.compareAndSet(false, true)) {
            ConfigCache.refresh()
            ConfigHolder.update(false)
        }
    }

    /**
     * Where the online-config server is: the system property [API_BASE_URL_PROPERTY], else a server on
     * this machine (the app's own server address is a hidden string and not reachable from here).
     */
    const val API_BASE_URL_PROPERTY = "app.api.baseUrl"
    const val DEFAULT_API_BASE_URL = "http://127.0.0.1:8787/"

    /** The online-config server's base URL: the setting [API_BASE_URL_PROPERTY], else [DEFAULT_API_BASE_URL]. */
    @JvmStatic
    val apiBaseUrl: String
        get() = System.getProperty(API_BASE_URL_PROPERTY) ?: DEFAULT_API_BASE_URL

    /** The online-config server's API (Retrofit, Gson bodies). */
    @JvmStatic
    val apiService: ActionConfigApi by lazy {
        ActionConfigApi(
            Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ActionConfigApi.Service::class.java)
        )
    }

    /** The manager itself, for callers that reach it as a shared instance. */
    @JvmStatic
    val instance: SessionManager
        get() = this

    /** When the session was last brought up to date (ms since the epoch); null until then. */
    @JvmStatic
    val lastUpdated = AtomicReference<Long?>(null)

    /** The online config now in force, or null until it has been loaded (ConfigHolder keeps it). */
    @JvmStatic
    fun getSession(): OnlineConfig? = ConfigHolder.loaded

    /** The online config now in force, or null until it has been loaded. */
    @JvmStatic
    fun currentSession(): OnlineConfig? = getSession()

    /** The online config now in force, or null until it has been loaded. */
    @JvmStatic
    val session: OnlineConfig?
        @JvmName("session") get() = getSession()

    /** The online config's parameter [key], or "" while none is loaded or it has no such parameter. */
    @JvmStatic
    fun getValue(key: String): String = getSession()?.params?.get(key) ?: ""

    /** Where failed online-config requests are logged. */
    @JvmStatic
    fun getRequestErrorAppender(): Logger.Tagged = ConfigHolder.logger()

    /** Brings the online config up to date: [dirty] fetches it from the server now (ConfigHolder.update). */
    @JvmStatic
    fun update(dirty: Boolean) = ConfigHolder.update(dirty)

    /** Sets the session up for [activity]'s start-up and reports to [callback] once it is up to date. */
    @JvmStatic
    fun init(activity: FragmentActivity, callback: Callback<Boolean>) {
        start()
        lastUpdated.set(System.currentTimeMillis())
        callback.accept(true)
    }
}
