/*
 * Keeps the app's online config in memory, fills it from a cached database row or from a remote
 * request, and exposes it as a plain value, a header map and a live value. update chooses the
 * source: a dirty call cancels any running request and fetches, while a clean call first tries a
 * recent cache row. Every accepted config goes through save, which writes the store, stamps the
 * time and pushes to live under the object's lock. subscribe only seeds from the cache and never
 * starts a request.
 */
package app.config.online

import app.interceptor.ResponseDecodeInterceptor
import app.settings.model.AnnotationFieldNamingStrategy
import app.base.lib.core.data.cache.CacheDatabase
import app.http.client.HttpClientFactory
import app.base.lib.common.util.log.Logger as AppLoggers
import app.base.lib.common.util.log.Logger.Tagged as AppLogger
import app.protect.strings.codec.core.StringDecoder
import com.google.gson.Gson
import common.state.MutableValue
import com.tz.gg.appproxy.config.ApiResponseException
import jsonkit.core.util.JsonHelper as JsonUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.subscribeBy as subscribeBy3
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shared.store.BehaviorStore
import shared.text.TextDecoder

/**
 * A single shared instance; its monitor is the lock taken by the config and headers getters and by
 * save.
 */
object ConfigHolder {

  /**
   * Holds the running config request; update reads it to tell whether a request is still in
   * flight.
   */
  internal var subscription: Disposable? = null

  // The server's address is a hidden string; the app points at the server the setting names
  private val baseUrl: String = SessionManager.apiBaseUrl

  /**
   * Fallback returned by config whenever the store holds no value.
   */
  private val default = OnlineConfig()

  /**
   * 45 minutes in milliseconds (2,700,000): the longest age at which a cached row is still used
   * instead of fetching.
   */
  private val oneHour = lazy { TimeUnit.MINUTES.toMillis(45) }

  /**
   * Built on the first fetch, not when the object loads.
   */
  private val api: Lazy<OnlineConfigApi> = lazy {
    val client = HttpClientFactory.create(true, true).newBuilder()
      .addInterceptor(ResponseDecodeInterceptor())
      .build()

    val gson = Gson().newBuilder().setFieldNamingStrategy(AnnotationFieldNamingStrategy()).create()

    Retrofit.Builder()
      .baseUrl(baseUrl)
      .addCallAdapterFactory(
        oOOO0o0.oOoOo0.oOoOo0.oOoOo0.o0o0OOO0.ooO00oO(o00o0OOO.oOoOo0.oOoOo0.oo0Oooo.oOoOo0.oOOO0o0o)
      )
      .addConverterFactory(GsonConverterFactory.create(gson))
      .client(client)
      .build()
      .create(OnlineConfigApi::class.java)
  }

  /**
   * Starts out holding the default, so config returns the fallback until the first save.
   */
  private val session = BehaviorStore<OnlineConfig>(default)

  /**
   * Has no value until the first save, which is what loaded checks.
   */
  private val updated = BehaviorStore<Long>()

  /** The loaded online config as a live value: null until one is loaded. */
  val live = MutableValue<OnlineConfig?>(null)

  init {
    TextDecoder.decode(byteArrayOf(), 31)
  }

  @get:Synchronized
  val config: OnlineConfig get() = session.value ?: default

  @get:Synchronized
  val headers: Map<String, String>? get() = session.value?.params

  fun logger(): AppLogger = AppLoggers.getLogger(StringDecoder.decode(byteArrayOf(), 36))

  /**
   * Returns an empty string when no config is held or the name is absent.
   */
  fun header(name: String): String = headers?.get(name) ?: ""

  fun subscribe() {
    logger().info(StringDecoder.decode(byteArrayOf(), 154))
    CacheDatabase.instance.cacheDao().findByKey(StringDecoder.decode(byteArrayOf(), 134))
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .subscribeBy(
        { error -> logger().error(error, TextDecoder.decode(byteArrayOf(), 139)) },
        { logger().debug(StringDecoder.decode(byteArrayOf(), 143)) },
        { event ->
          if (!config.hasAny()) {
            // Cached JSON is parsed only while the held config has no values, so a config that is
            // already held is never replaced from the cache.
            val fresh = JsonUtils.fromJson(event.content, OnlineConfig::class.java)
            if (fresh != null && fresh.hasAny()) {
              // Saving happens on an IO coroutine; save's lock keeps it from interleaving with the
              // getters.
              GlobalScope.launch(Dispatchers.IO) { save(fresh) }
              logger().info(StringDecoder.decode(byteArrayOf(), 159))
            } else {
              logger().debug(TextDecoder.decode(byteArrayOf(), 57))
            }
          } else {
            logger().debug(TextDecoder.decode(byteArrayOf(), 65))
          }
        }
      )
  }

  fun update(dirty: Boolean) {

    // An active request makes a clean call return at once; a dirty call goes on and replaces it.
    if (subscription?.isDisposed == false) {
      logger().info(TextDecoder.decode(byteArrayOf(), 219))
      if (!dirty) {
        return
      }
    }

    when {
      // Disposes the in-flight request and clears the handle before a new one is started.
      dirty -> subscription.run {
        subscription?.dispose()
        subscription = null
      }
    }

    when {
      dirty -> updateConfig()
      else -> CacheDatabase.instance.cacheDao().findByKey(StringDecoder.decode(byteArrayOf(), 156))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .subscribeBy(
          { },
          { updateConfig() },
          { event ->
            val age = abs(event.updatedAt - System.currentTimeMillis())
            var applied = false
            if (age < oneHour.value) {
              if (!config.hasAny()) {
                val fresh = JsonUtils.fromJson(event.content, OnlineConfig::class.java)
                if (fresh != null && fresh.hasAny()) {
                  GlobalScope.launch(Dispatchers.IO) { save(fresh) }
                  logger().info(TextDecoder.decode(byteArrayOf(), 140))
                  applied = true
                }
              }
            }
            // A stale row, an unusable row, or a config already held all lead to a network fetch.
            if (!applied) {
              updateConfig()
            }
          })
    }
  }

  /**
   * Stores the new Disposable in subscription, so later update calls can see the request.
   */
  private fun updateConfig() {
    // 200 with a config is kept and put in force; any other answer is a failed request (ResponseMapper)
    subscription = api.value.appCfg(sign(buildDeviceParams().toMutableList()))
      .doOnSubscribe(ErrorLogHandler)
      .map(ResponseMapper<Any?, Any?>(Ref.ObjectRef()))
      .doFinally(ClearConfigRunnable)
      .subscribeBy3(onError = ApiErrorHandler, onNext = { SaveOnlineConfigLambda(it)() })
  }

  /** The online config once one has been loaded or fetched; null before. */
  val loaded: OnlineConfig? get() = if (updated.value == null) null else session.value

  @Synchronized
  internal fun save(value: OnlineConfig) {
    // The store is set before the timestamp, so once loaded is non-null the store already holds
    // this value.
    session.set(value)
    updated.set(System.currentTimeMillis())
    live.update(value)
  }

}
