package app.config.online

import app.interceptor.ResponseDecodeInterceptor
import app.settings.model.AnnotationFieldNamingStrategy
import app.core.base.common.session.events.StreamRegistry
import app.core.base.common.util.http.HttpClientFactory
import app.core.base.common.util.log.AppLoggers
import app.core.base.common.util.log.impl.AppLogger
import app.protect.strings.codec.core.StringDecoder
import com.google.gson.Gson
import common.json.util.JsonUtils
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shared.store.BehaviorStore
import shared.text.TextDecoder

object ConfigHolder {

  private var subscription: Disposable? = null

  // XOR-chained bytes, decoded once
  private val baseUrl: String = run {
    val bytes = byteArrayOf()
    for (i in bytes.size - 1 downTo 1) {
      bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (0xEE xor bytes[0].toInt()).toByte()
    String(bytes, Charsets.UTF_8)
  }

  private val default = OnlineConfig()

  private val oneHour = lazy { TimeUnit.MINUTES.toMillis(45) }

  private val api: Lazy<OnlineConfigApi> = lazy {
    val client = HttpClientFactory.create(true, true).newBuilder()
      .addInterceptor(ResponseDecodeInterceptor())
      .build()

    val gson = Gson().newBuilder().setFieldNamingStrategy(AnnotationFieldNamingStrategy()).create()

    Retrofit.Builder()
      .baseUrl(baseUrl)
      .addCallAdapterFactory(
        oOOO0o0.oOoOo0.oOoOo0.oOoOo0.o0o0OOO0.ooO00oO(o00o0OOO.oOoOo0.oOoOo0.oo0Oooo.oOoOo0.oOOO0o0o_3)
      )
      .addConverterFactory(GsonConverterFactory.create(gson))
      .client(client)
      .build()
      .create(OnlineConfigApi::class.java)
  }

  private val session = BehaviorStore<OnlineConfig>(default)

  private val updated = BehaviorStore<Long>()

  init {
    TextDecoder.decode(byteArrayOf(), 31)
  }

  @get:Synchronized
  val config: OnlineConfig get() = session.value ?: default

  @get:Synchronized
  val headers: Map<String, String>? get() = session.value?.headers()

  fun logger(): AppLogger = AppLoggers.getLogger(StringDecoder.decode(byteArrayOf(), 36))

  fun header(name: String): String = headers?.get(name) ?: ""

  fun subscribe() {
    logger().info(StringDecoder.decode(byteArrayOf(), 154))
    StreamRegistry.sessionStore.get().getSession(StringDecoder.decode(byteArrayOf(), 134))
      .subscribeOn(o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.ooO00oO.oOoOo0.o0o0OOO0)
      .subscribeBy(
        { error -> logger().error(error, TextDecoder.decode(byteArrayOf(), 139)) },
        { logger().debug(StringDecoder.decode(byteArrayOf(), 143)) },
        { event ->
          if (!config.isValid()) {
            val fresh = JsonUtils.fromJson(event.payload, OnlineConfig::class.java)
            if (fresh != null && fresh.isValid()) {
              GlobalScope.launch(Dispatchers.IO) { save(fresh) }
              logger().info(StringDecoder.decode(byteArrayOf(), 159))
            } else {
              logger().debug(TextDecoder.decode(byteArrayOf(), 57))
            }
          } else {
            val log = logger()
            val bytes = byteArrayOf()
            for (i in 32 downTo 1) {
              bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (65 xor bytes[0].toInt()).toByte()
            log.debug(String(bytes, Charsets.UTF_8))
          }
        }
      )
  }

  fun update(dirty: Boolean) {

    if (subscription?.isDisposed == false) {
      val log = logger()
      val bytes = byteArrayOf()
      for (i in 10 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
      }
      bytes[0] = (bytes[0].toInt() xor 219).toByte()
      log.info(String(bytes, Charsets.UTF_8))
      if (!dirty) {
        return
      }
    }

    when {
      dirty -> subscription.run {
        subscription?.dispose()
        subscription = null
      }
    }

    when {
      dirty -> updateConfig()
      else -> StreamRegistry.sessionStore.get().getSession(StringDecoder.decode(byteArrayOf(), 156))
        .subscribeOn(o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.ooO00oO.oOoOo0.o0o0OOO0)
        .subscribeBy(
          { },
          { updateConfig() },
          { event ->
            val age = abs(event.timestamp - System.currentTimeMillis())
            var applied = false
            if (age < oneHour.value) {
              if (!config.isValid()) {
                val fresh = JsonUtils.fromJson(event.payload, OnlineConfig::class.java)
                if (fresh != null && fresh.isValid()) {
                  GlobalScope.launch(Dispatchers.IO) { save(fresh) }
                  val log = logger()
                  val bytes = byteArrayOf()
                  for (i in 24 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                  }
                  bytes[0] = (140 xor bytes[0].toInt()).toByte()
                  log.info(String(bytes, Charsets.UTF_8))
                  applied = true
                }
              }
            }
            if (!applied) {
              updateConfig()
            }
          })
    }
  }

  private fun updateConfig() {
    GlobalScope.launch {
      save(api.value.getConfig())
    }
  }

  @Synchronized
  private fun save(value: OnlineConfig) {
    session.set(value)
    updated.set(System.currentTimeMillis())
  }

}
