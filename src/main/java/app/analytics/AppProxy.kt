package app.analytics

import android.content.Context
import android.content.SharedPreferences
import app.base.di.holder.AppComponentHolder
import app.base.lib.common.util.log.Logger
import app.config.online.OnlineConfigPoller
import app.core.sdk.FeatureFlags
import app.core.sdk.api.AppComponent
import app.core.setup.AppSetup
import app.core.setup.flags.FlagsDispatcher
import com.tz.gg.appproxy.AppCfgState
import io.reactivex.rxjava3.core.Single

/**
 * The app's proxy facade: the app's identity (from the app component the start-up set up), the
 * proxy's run state (started, config state from the online action record) and its stored times.
 */
object AppProxy {
    private const val PREFS = "app_proxy"
    private const val KEY_LAST_TIME = "last_time"

    @get:JvmName("instance")
    val instance: AppProxy
        get() = this

    fun getInstance(): AppProxy = this

    private val component: AppComponent?
        get() = AppSetup.component

    // ---- identity, as the app component hands it out ----

    @get:JvmName("appIdValue")
    val appId: String
        get() = component?.getAppId() ?: ""

    fun getAppId(): String = appId

    @get:JvmName("projectIdValue")
    val projectId: String
        get() = component?.getProjectId() ?: ""

    fun getProjectId(): String = projectId

    @get:JvmName("channelValue")
    val channel: String
        get() = component?.getChannel() ?: ""

    fun getChannel(): String = channel

    @get:JvmName("lsnValue")
    val lsn: String
        get() = component?.getLsn() ?: ""

    fun getLsn(): String = lsn

    val appKey: String
        get() = component?.getAppKey() ?: ""

    val deviceId: String
        get() = component?.getDeviceId() ?: ""

    val oaid: String
        get() = component?.getOaid() ?: ""

    val packageName: String
        get() = component?.getPackageName() ?: ""

    val appVersion: String
        get() = component?.getAppVersion() ?: ""

    fun getAppName(): String = component?.getAppName() ?: ""

    /** The identity values as one list of items (null before the app component is set up). */
    fun getDeviceInfo(): DeviceInfo? {
        if (component == null) return null
        return DeviceInfo(
            linkedMapOf(
                "appId" to appId,
                "projectId" to projectId,
                "channel" to channel,
                "lsn" to lsn,
                "deviceId" to deviceId,
                "oaid" to oaid,
                "packageName" to packageName,
                "appVersion" to appVersion
            ).filterValues { it.isNotEmpty() }.entries.toList()
        )
    }

    class DeviceInfo(val items: List<Map.Entry<String, String>>)

    // ---- run state ----

    /** Set once [start] has run. */
    @Volatile
    var initialized: Boolean = false
        private set

    val isInitialized: Boolean
        get() = initialized

    /** Whether the proxy is enabled: set by [prepare] / [start]. */
    @JvmField
    val enabledState = State<Boolean>()

    /** The config state the online action record hands in (ConfigObserver); its meaning is judged by the app's flags. */
    @JvmField
    val cfgState = AppCfgState(object : FeatureFlags {
        private fun flags(): FeatureFlags? = FlagsDispatcher.flags ?: component?.getFlags()
        override fun isAllowed(flag: Int): Boolean = flags()?.isAllowed(flag) == true
        override fun isReady(flag: Int): Boolean = flags()?.isReady(flag) == true
        override fun isEnabled(flag: Int): Boolean = flags()?.isEnabled(flag) == true
        override fun isActive(flag: Int): Boolean = flags()?.isActive(flag) == true
    })

    @Volatile
    private var startedAt: Long = 0L

    /** Readies the proxy: it is enabled once the app component is set up. */
    fun prepare() {
        enabledState.set(component != null)
    }

    /** Checks, at most every 15 minutes, that the proxy's config watchdog work is scheduled. */
    private val poller = OnlineConfigPoller()

    /** Starts the proxy (after the user's consent): enabled, started, the time noted, and its watchdog polled. */
    fun start() {
        prepare()
        if (!initialized) {
            startedAt = System.currentTimeMillis()
            initialized = true
        }
        markActive()
        poller.run()
    }

    /** When [start] ran in this process; 0 before. */
    fun startTime(): Long = startedAt

    fun isCfgEnabled(): Boolean = enabledState.current() == true

    /** Whether the online config state counts as a success. */
    fun isReady(): Boolean = cfgState.isSuccess()

    fun readBoolFlag(): Boolean = isReady()

    fun logger(): Logger.Tagged = Logger.tag("AppProxy")

    // ---- stored times ----

    private fun prefs(): SharedPreferences =
        AppComponentHolder.baseAppComponent.context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun markActive() {
        prefs().edit().putLong(KEY_LAST_TIME, System.currentTimeMillis()).apply()
    }

    /** The stored time the proxy was last active (started, or its periodic work ran). */
    fun lastTimePref(): TimePref = TimePref

    object TimePref {
        fun get(): Long = prefs().getLong(KEY_LAST_TIME, 0L)
    }

    fun lastLoginTime(): Single<Long> = Single.fromCallable { TimePref.get() }

    /** The proxy's periodic work (SdkMMCWork) hands on here. */
    var delegate: Delegate = object : Delegate {
        override fun onWork() {
            if (initialized) markActive()
        }
    }

    interface Delegate {
        fun onWork()
    }

    /** A value read at once ([current]) and set from any thread. */
    class State<T> {
        @Volatile
        private var value: T? = null

        fun current(): T? = value

        fun set(value: T) {
            this.value = value
        }
    }
}
