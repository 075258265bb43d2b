/*
 * Keeps one process-wide award value, capped by a lazily built SettingsPresenter, and reports each
 * change to a remote service. The methods run init() first, directly or through the valueHolder
 * lazy, so config exists before it is read. addValue adds to the held value, clamps it at capY,
 * and stores the result as the config threshold. It then serializes a SliderConfig to JSON and
 * submits it through ApiProvider, recording success in KvStore on the main thread.
 */
package game.loot.rates

import app.kvstore.KvStore
import app.ui.util.formatWithPattern
import app.guard.strings.codec.impl.StringDecoder
import app.net.remote.api.client.request.service.ApiProvider
import com.mc.cpyr.lib_common.game.bank.Decimal
import reactive.stream.core.android.schedulers.MainThreadScheduler
import common.state.MutableValue
import support.text.TextDecrypter

class AwardSlider private constructor() {
    lateinit var config: SettingsPresenter
    /**
     * Reading this lazy the first time runs init(), so addValue, which reads valueHolder before
     * config, still finds config set up.
     */
    val valueHolder by lazy {
        init()
        MutableValue<Float>()
    }

    companion object {
        /**
         * SYNCHRONIZED means only one AwardSlider is built even if several threads ask at once.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AwardSlider() }
        val instance: AwardSlider
            get() = instanceHolder.value

        /** The slider, its config set up. */
        @JvmStatic
        fun ensureConfig(): AwardSlider = instance.also { it.init() }
    }

    fun getLevel(): Int {
        init()
        // Falls back to 1 when selectRateSource returns null; the roll count uses the threshold
        // that addValue writes.
        return config.selectRateSource()?.rollCount(config.threshold) ?: 1
    }

    fun getValue(): Float {
        init()
        // Returns 0.0f while the holder has no value yet.
        return valueHolder.getValue() ?: 0.0f
    }
    fun addValue(value: Float) {
        // Does nothing while the holder is empty, so nothing is added until a value has been set.
        valueHolder.getValue()?.let {
            var maxBoundary = it + value
            // With the capY of 90 set in init, a held value of 85 plus 10 gives 95, which is cut
            // to 90.
            if (maxBoundary > config.capY) {
                maxBoundary = config.capY
            }

            valueHolder.setValue(maxBoundary)

            if (maxBoundary >= config.capY) {
                maxBoundary = config.capY
            }
            config.threshold = maxBoundary

            val valueString = formatValue(maxBoundary)

            val version = config.gson.toJson(
                SliderConfig(config.capX.toString(), config.capY.toString(), valueString, config.precision.unit)
            )

            // If disposables is null, the whole request expression is skipped and nothing is
            // submitted.
            config.disposables?.add(
                ApiProvider.service().submit(
                    TextDecrypter.decrypt(byteArrayOf(), 115),
                    version
                )
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(
                        {
                            // Runs on the main thread because of the observeOn before subscribe.
                            KvStore.getInstance().kv.encode(
                                StringDecoder.decode(byteArrayOf(), 255),
                                true
                            )
                            config.logger().info(StringDecoder.decode(byteArrayOf(), 21) + version)
                        },
                        { err ->
                            config.logger().error(StringDecoder.decode(byteArrayOf(), 74) + err.message)
                        }
                    )
            )
        }
    }
    fun formatValue(inValue: Float): String {
        init()
        return inValue.formatWithPattern(config.precision.unit)
    }

    fun init(){
        // Only the first call builds config; later calls return at once.
        if (!::config.isInitialized) {
            config = SettingsPresenter().apply {
                defaultThreshold = 8.88f
                precision = Decimal.THREE_DECIMAL
                applyPrecision(precision)
                capX = 100.0f
                capY = 90.0f
                rateTable = DropRateTable()
                loadConfig { }
            }

            // Keep the holder in sync with values the config loads
            config.loadConfig(
                { value ->
                    valueHolder.setValue(value)
                }
            )
        }
    }

}
