package app.proxy.core.net.api.work.lambdas

import android.provider.Settings
import app.base.lib.core.data.cache.CacheDatabase
import app.base.lib.core.data.cache.CacheEntry
import app.base.di.holder.AppComponentHolder
import app.base.lib.common.util.log.Logger
import app.analytics.AppProxy
import app.config.online.ActionRecord
import app.config.online.sign
import app.config.online.SessionManager
import app.sdk.core.device.DeviceIdentities
import app.text.codec.core.impl.TextDecoder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jsonkit.core.util.JsonHelper
import oo00oooO.oo00oooO.O0O0000
import strings.decode.StringDecoder

object ConfigCache {

    val defaultSnapshot = ActionRecord()

    val cache = O0O0000(defaultSnapshot)

    val cacheHolder: O0O0000<ActionRecord> = cache

    init {
        TextDecoder.decode(byteArrayOf(), 88)
        StringDecoder.decode(byteArrayOf(), 28)
    }

    @Synchronized
    fun getSnapshot(): ActionRecord = cache.oOOoo0Oo() ?: defaultSnapshot

    fun refresh() {
        val persistedRaw = CacheDatabase.instance.cacheDao()
            .findByKey(TextDecoder.decode(byteArrayOf(), 125))
            .ooO00oO(CacheEntry(""))
            .o0o00OOo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        persistedRaw.subscribeBy { entry ->
            // A cached entry is used for up to 5 hours
            val cacheTtlMs = 18000000L
            val isFresh = entry.key.isNotEmpty() &&
                kotlin.math.abs(System.currentTimeMillis() - entry.updatedAt) < cacheTtlMs

            if (isFresh) {
                val record: ActionRecord = JsonHelper.fromJson(entry.content, ActionRecord::class.java)
                synchronized(ConfigCache) {
                    cache.oo00O00o(record)
                }
            } else {
                val api = SessionManager.apiService
                val rawParams = mapOf(
                    TextDecoder.decode(byteArrayOf(), 70) to AppProxy.instance.appId,
                    StringDecoder.decode(byteArrayOf(), 22) to AppProxy.instance.projectId,
                    TextDecoder.decode(byteArrayOf(), 137) to StringDecoder.decode(byteArrayOf(), 9),
                    StringDecoder.decode(byteArrayOf(), 223) to System.currentTimeMillis().toString(),
                    TextDecoder.decode(byteArrayOf(), 38) to AppProxy.instance.channel,
                    StringDecoder.decode(byteArrayOf(), 32) to AppProxy.instance.lsn,
                    TextDecoder.decode(byteArrayOf(), 169) to DeviceIdentities.get().id,
                    TextDecoder.decode(byteArrayOf(), 158) to
                        Settings.Secure.getString(
                            AppComponentHolder.baseAppComponent.context().contentResolver,
                            StringDecoder.decode(byteArrayOf(), 103)
                        )
                )
                val signedParams = sign(rawParams.toList().toMutableList())
                Logger.instance.d(
                    TextDecoder.decode(byteArrayOf(), 214),
                    StringDecoder.decode(byteArrayOf(), 52) + signedParams
                )
                val fetch = api.fetchConfig(signedParams)
                    .map(ApiErrorMapper)
                    .subscribeOn(Schedulers.io())

                fetch.subscribeBy(onError = ErrorLogAction, onNext = ProxyStartAction)
            }
        }
    }
}
