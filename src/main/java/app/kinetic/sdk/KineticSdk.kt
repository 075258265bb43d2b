/*
 * Starts a remote config client at most once and reacts to each config result by logging it and,
 * depending on the config type, launching a background fetch. The singleton is created lazily, and
 * init hands the bridge a single listener guarded by an atomic flag. The listener picks the fetch
 * by the type's ordinal: 0 runs fetchConfig and 1 runs fetchAdConfig. A fetch starts when the code
 * is SUCCESS or when ConfigStore holds no value for that config, so a failed result still fetches
 * if nothing is stored yet.
 */
package app.kinetic.sdk

import android.app.Application
import app.ads.config.helper.fetchAdConfig
import app.ads.config.helper.fetchConfig
import app.kinetic.common.trace.SdkLog as ConfigLog
import app.platform.sdk.config.store.ConfigStore
import app.kinetic.common.trace.SdkLog
import app.remote.client.api.callback.ConfigResultListener
import app.remote.client.api.callback.RemoteConfigBridge
import app.support.text.decode.core.StringDecoder
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import shield.strings.TextDecoder

/**
 * [KineticSdk] starts the remote config client and launches the matching fetch
 * once a config result arrives.
 */
class KineticSdk private constructor() {

    /**
     * Only the first successful compareAndSet sets this, and nothing resets it, so the bridge is
     * started at most once per instance.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Starts the remote config client; only the first call has an effect.
     */
    fun init(application: Application) {
        // Only the caller whose compareAndSet flips false to true goes on, and every later or
        // concurrent call returns here.
        if (!initialized.compareAndSet(false, true)) {
            return
        }
        RemoteConfigBridge.start(application, ConfigListener())
    }

    inner class ConfigListener : ConfigResultListener {
        /**
         * A null type is logged and then ignored, and a null code never equals SUCCESS, so it
         * counts as a failure.
         */
        override fun onConfigResult(cfgtype: CFGTYPE?, cfgcode: CFGCODE?) {
            SdkLog.write(
                StringDecoder.decode(byteArrayOf(), 248),
                TextDecoder.decode(byteArrayOf(), 76) + cfgtype +
                    StringDecoder.decode(byteArrayOf(), 186) + cfgcode
            )
            if (cfgtype != null) {
                // Dispatches on the position of the config type in its enum.
                when (cfgtype.ordinal) {
                    0 -> {
                        val ok = cfgcode == CFGCODE.SUCCESS
                        ConfigLog.write(
                            StringDecoder.decode(byteArrayOf(), 68),
                            TextDecoder.decode(byteArrayOf(), 243) + ok
                        )
                        // For example, a failed result with a stored adSpreadConf skips the fetch,
                        // while a failed result with nothing stored still fetches.
                        if (ok || ConfigStore.getInstance().adSpreadConf.peek() == null) {
                            // GlobalScope ties the fetch to no lifecycle, so it keeps running
                            // after this callback returns.
                            GlobalScope.launch(O0000O.oOoOo0.OOOOO0O.ooOOooO0.ooO00oO) {
                                fetchConfig()
                            }
                        }
                    }

                    // Mirrors branch 0 but checks adConfig; any ordinal other than 0 or 1 does
                    // nothing.
                    1 -> {
                        val ok = cfgcode == CFGCODE.SUCCESS
                        ConfigLog.write(
                            TextDecoder.decode(byteArrayOf(), 61),
                            StringDecoder.decode(byteArrayOf(), 242) + ok
                        )
                        if (ok || ConfigStore.getInstance().adConfig.peek() == null) {
                            GlobalScope.launch(O0000O.oOoOo0.OOOOO0O.ooOOooO0.ooO00oO) {
                                fetchAdConfig()
                            }
                        }
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still build one
         * instance.
         */
        val instance: KineticSdk by lazy { KineticSdk() }

        /**
         * Runs once, when the companion is first loaded, and its return value is discarded.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 10)
        }
    }
}
