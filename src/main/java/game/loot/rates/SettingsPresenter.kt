/*
 * Loads a cached slider configuration once, keeps the threshold, scale and cap values it yields in
 * mutable fields, and hands the threshold to a caller-supplied callback. loadConfig answers at
 * once when a threshold is already held. Otherwise it subscribes to a cache load parsed into
 * SliderConfig, with results observed on the Android main thread. Each field falls back to a
 * default or its current value when missing or unparseable, and a failed load falls back to
 * defaultThreshold. selectRateSource separately picks the drop-rate source from the current
 * model's ordinal, so rateTable must be assigned before it is called.
 */
package game.loot.rates

import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import app.cache2.CacheManager
import app.cache2.parse
import app.base.di.holder.AppComponentHolder
import app.base.lib.common.util.log.Logger
import app.cache2.CacheEntryParser
import app.overlay.SourceConfig
import game.util.text.codec.impl.StringCodec
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import oo00oooO.oOOO0OO0.ooOOooO0
import oo00oooO.oo00oooO.O0O0000

class SettingsPresenter {
    val gson: Gson = AppComponentHolder.baseAppComponent.gson()
    /**
     * When this is null, loadConfig neither subscribes nor invokes its callback.
     */
    var disposables: CompositeDisposable? = CompositeDisposable()
    private var rateSource: DropRateSource? = null
    var rateTable: DropRateSource? = null
    /**
     * Zero means "not loaded yet", so a config that yields exactly 0 is fetched again on the next
     * loadConfig call.
     */
    var threshold: Float = 0f
    private val thresholdSubject: O0O0000<Float> = O0O0000()
    var unitScale: Float = 0f
    /**
     * Defaults of 100 survive any load whose min or max value is missing or fails to parse.
     */
    var capX = 100f
    var capY = 100f
    var precision: Decimal = Decimal.THREE_DECIMAL
    var defaultThreshold: Float = 0f

    companion object {
        init {
            // Decoded at class load; the result is not used.
            ooOOooO0.ooooOoO0(byteArrayOf(), 24)
        }
    }

    fun logger() = Logger.getLogger(ooOOooO0.ooooOoO0(byteArrayOf(), 176))

    /**
     * Ordinals 0 to 4 use rateTable and 5 clears the source. Any other ordinal leaves the previous
     * selection in place.
     */
    fun selectRateSource(): DropRateSource? {
        when (SourceConfig.currentModel.ordinal) {
            0, 1, 2, 3, 4 -> rateSource = rateTable
            5 -> rateSource = null
        }
        return rateSource
    }

    // Scale factor for the decimal mode, by its position in Decimal.
    fun applyPrecision(decimal: Decimal) {
        // For example, ordinal 2 sets 100f. A Decimal with more than four constants throws here.
        unitScale = when (decimal.ordinal) {
            0 -> 0f
            1 -> 10f
            2 -> 100f
            3 -> 1000f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun loadConfig(callback: (Float) -> Unit) {
        // Later calls reuse the stored threshold without touching the cache.
        if (threshold != 0f) {
            callback(threshold)
            return
        }
        disposables?.let {
            // The same key names both the cache entry and the parser target.
            val key = StringCodec.decode(byteArrayOf(), 191)
            it.add(
                CacheManager.getInstance().load(key)
                    .parse(CacheEntryParser<SliderConfig, SliderConfig>(key, SliderConfig::class.java))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { model ->
                            if (model == null) {
                                threshold = defaultThreshold
                                callback(threshold)
                                return@subscribe
                            }
                            val rawThreshold = model
                            threshold = try {
                                // A null valueText, or text such as "abc" that makes toFloat
                                // throw, gives defaultThreshold.
                                rawThreshold?.valueText?.toFloat() ?: defaultThreshold
                            } catch (ex: Exception) {
                                logger().d(ooOOooO0.ooooOoO0(byteArrayOf(), 130) + ex.message)
                                defaultThreshold
                            }
                            // A missing or unmatched unit falls back to THREE_DECIMAL, which then
                            // sets unitScale.
                            val unit = Decimal.values().find {
                                it.unit == rawThreshold?.unit?.toInt()
                            } ?: Decimal.THREE_DECIMAL

                            applyPrecision(unit)
                            // capX comes from minValue and capY from maxValue, each keeping its
                            // prior value on failure.
                            capX =  try {
                                rawThreshold?.minValue?.toFloat()?: capX
                            } catch (ex: Exception) {
                                logger().d(ooOOooO0.ooooOoO0(byteArrayOf(), 50) + ex.message)
                                capX
                            }
                            capY =  try {
                                rawThreshold?.maxValue?.toFloat()?: capY
                            } catch (ex: Exception) {
                                logger().d(ooOOooO0.ooooOoO0(byteArrayOf(), 47) + ex.message)
                                capY
                            }
                            thresholdSubject.oo00O00o(threshold)
                            logger().d(ooOOooO0.ooooOoO0(byteArrayOf(), 104) + threshold)
                            callback(threshold)
                        }, { error ->
                            logger().e(ooOOooO0.ooooOoO0(byteArrayOf(), 164) + error.message)
                            // On a load error, the callback still fires, with defaultThreshold.
                            threshold = defaultThreshold
                            callback(threshold)
                        }
                    )
            )
        }
    }
}
