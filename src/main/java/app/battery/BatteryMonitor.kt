/*
 * Tracks whether the device is charging and its battery percentage, and passes changes to
 * stateData and to BatteryListener instances. Nothing is received until onFinished runs, which
 * asks each of the two nested callbacks to register its broadcast receiver on the application
 * context. Broadcasts flow from those receivers into updateCharging and publishState, which mutate
 * the single shared BatteryState, post it to stateData on the main dispatcher and, when the
 * receiver passes plugged as true, run levelNotifier over the listeners in the object's own
 * coroutine scope. The starting charging flag comes from BatteryManager when the object is first
 * initialized.
 */
package app.battery

import O0000O.oOoOo0.oOO00ooO
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.base.di.holder.AppComponentHolder as ComponentHolder
import base.log.LogFactory
import app.core.base.text.codec.ByteDecoder
import app.navigation.Callback
import app.navigation.listener.ListenerList
import app.shared.security.strings.codec.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2
import o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oOoOo0
import oo00oooO.oo00oooO.O0O0000

object BatteryMonitor : Callback {

    /**
     * Resolved on first access, which happens in init below, so the application component must
     * already be available when BatteryMonitor is first touched.
     */
    private val mBatteryManager by lazy {
        ComponentHolder.baseAppComponent.application()
            .getSystemService(xorDecode(byteArrayOf(), 27)) as BatteryManager
    }

    val monitorContext = oOO00ooO.oOoOo0_4 + oOoOo0.oOOO0o0o(null, 1, null)

    /**
     * Coroutines launched from updateCharging run on monitorContext, while publishState overrides
     * the dispatcher with Dispatchers.Main.immediate.
     */
    private val scope = CoroutineScope(monitorContext)

    val stateData = O0O0000<BatteryState>()

    class BatteryState {
        // value of the first int extra of the last broadcast
        var percentage = 0

        // 1 while charging or full, 0 otherwise
        var charging = 1
    }

    /**
     * One instance is shared and mutated by both receivers; publishState reassigns it, but every
     * caller passes this same object back in.
     */
    private var state = BatteryState()

    /**
     * The order here decides the order of receiver registration in onFinished.
     */
    private val callbacks: List<Callback> = listOf(PowerStateCallback(), ChargeStateCallback())

    /**
     * Runs after mBatteryManager, state and callbacks exist because Kotlin initializes properties
     * and init blocks in declaration order. Below API 23 isCharging is not called, so charging
     * starts at 0 there even on a plugged-in device.
     */
    init {
        @Suppress("DEPRECATION")
        state.charging =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mBatteryManager.isCharging) {
                    1
                } else {
                    0
                }
            } else {
                0
            }
    }

    val listeners = ListenerList<BatteryListener>()

    // Hands the latest charging flag to each listener it is applied to
    private val levelNotifier = object : oO0o0oO0_2<BatteryListener> {
        // Written by updateCharging before the launch, but read by accept only when the coroutine
        // runs, so a later update arriving before then changes the delivered value.
        var level = 0

        override fun accept(listener: BatteryListener) {
            listener?.onLevelChanged(level)
        }
    }

    /** Hands the latest charging flag to a listener. */
    val levelCallback: oO0o0oO0_2<BatteryListener>
        get() = levelNotifier

    /**
     * plugged controls side effects, not the stored value: with true the state is published and
     * listeners are notified; with false only state.charging and levelNotifier.level change, and
     * PowerStateReceiver publishes afterwards itself.
     */
    private fun updateCharging(
        percentage: Int,
        plugged: Boolean
    ) {
        // At every call site the percentage argument carries the 1/0 charging flag, for example
        // updateCharging(1, true) for the first charge action.
        state.charging = percentage
        if (plugged) {
            publishState(state)
        }
        levelNotifier.level = percentage
        if (plugged) {
            scope.launch { listeners.forEach(levelNotifier) }
        }
    }

    /**
     * Calls LogFactory.create on every access instead of keeping one logger.
     */
    val logger: LogFactory.Logger
        get() = LogFactory.create(xorDecode(byteArrayOf(), 246))

    private fun publishState(state: BatteryState){
        // Stored before the coroutine is launched, so reads of state see the new object even while
        // the main-thread post is still pending.
        this.state = state
        // main thread
        scope.launch(Dispatchers.Main.immediate) {
            stateData.oo00O00o(state)
        }
    }

    // Undoes the chained XOR from the last byte down, then applies the key to the first byte
    private fun xorDecode(bytes: ByteArray, key: Int): String {
        // Must run downward so each byte is XORed with its predecessor before that predecessor
        // changes; e.g. {0x10, 0x13, 0x17} with key 0x05 becomes {0x15, 0x03, 0x04}. The array is
        // modified in place.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    class PowerStateCallback : Callback {


        private val mPowerStateReceiver by lazy {
            PowerStateReceiver()
        }

        class PowerStateReceiver : BroadcastReceiver(){
            override fun onReceive(p0: Context?, p1: Intent?) {
                // Broadcasts with a null context, intent or action are ignored.
                if (p0 == null || p1 == null || p1.action == null) return
                val actionBytes = byteArrayOf()
                ByteDecoder.decode(actionBytes, 99)
                if (p1.action == String(actionBytes, Charsets.UTF_8)) {
                    val percentageKeyBytes = byteArrayOf()
                    ByteDecoder.decode(percentageKeyBytes, 159)
                    val percentage = p1.getIntExtra(String(percentageKeyBytes, Charsets.UTF_8), 0)
                    val statusKeyBytes = byteArrayOf()
                    ByteDecoder.decode(statusKeyBytes, 104)
                    // A missing status extra yields -1, which matches neither constant, so the
                    // device counts as not plugged.
                    val status = p1.getIntExtra(String(statusKeyBytes, Charsets.UTF_8), -1)

                    val plugged = status == BatteryManager.BATTERY_STATUS_CHARGING
                            || status == BatteryManager.BATTERY_STATUS_FULL
                    // Passing false defers publishing until the percentage is also set below, so
                    // the state is published once with both fields; listeners are not notified on
                    // this path.
                    updateCharging(if (plugged) 1 else 0, false)
                    val messageBytes = byteArrayOf()
                    ByteDecoder.decode(messageBytes, 53)
                    logger.info(String(messageBytes, Charsets.UTF_8) + " " + percentage
                            + StringDecoder.decode(byteArrayOf(), 14) + plugged)
                    state.let {
                        it.percentage = percentage
                        publishState(it)
                    }
                }
            }
        }

        private val context: Context
                get() = ComponentHolder.baseAppComponent.application()


        /**
         * A registration failure is logged rather than rethrown, so the loop in the outer
         * onFinished still reaches the other callback.
         */
        override fun onFinished() {
            val filter = IntentFilter().apply {
                addAction(xorDecode(byteArrayOf(), 99))
            }
            try {
                context.registerReceiver(mPowerStateReceiver, filter)
            } catch (e: Exception) {
                logger.error(e, xorDecode(byteArrayOf(), 155))
            }
        }


    }

    class ChargeStateCallback : Callback {


        private val mBatteryStateReceiver by lazy {
            ChargeStateReceiver()
        }

        class ChargeStateReceiver : BroadcastReceiver(){
            override fun onReceive(p0: Context?, p1: Intent?) {
                if (p0 == null || p1 == null || p1.action == null) return
                val firstActionBytes = byteArrayOf()
                ByteDecoder.decode(firstActionBytes, 223)
                // The first action sets charging to 1 and notifies listeners, the second sets it
                // to 0, and any other action is ignored.
                if (p1.action == String(firstActionBytes, Charsets.UTF_8)) {
                    val messageBytes = byteArrayOf()
                    ByteDecoder.decode(messageBytes, 142)
                    logger.info(String(messageBytes, Charsets.UTF_8))
                    updateCharging(1, true)
                } else {
                    val secondActionBytes = byteArrayOf()
                    ByteDecoder.decode(secondActionBytes, 15)
                    if (p1.action == String(secondActionBytes, Charsets.UTF_8)) {
                        val messageBytes = byteArrayOf()
                        ByteDecoder.decode(messageBytes, 71)
                        logger.info(String(messageBytes, Charsets.UTF_8))
                        updateCharging(0, true)
                    }
                }
            }
        }

        private val context: Context
                get() = ComponentHolder.baseAppComponent.application()



        /**
         * One receiver is registered for both actions, matching the two checks in
         * ChargeStateReceiver.
         */
        override fun onFinished() {
            val filter = IntentFilter().apply {
                addAction(xorDecode(byteArrayOf(), 223))
                addAction(xorDecode(byteArrayOf(), 15))
            }
            try {
                context.registerReceiver(mBatteryStateReceiver, filter)
            } catch (e: Exception) {
                logger.error(e, xorDecode(byteArrayOf(), 61))
            }
        }

    }

    /**
     * Declared as a fun interface so listeners can be given as lambdas.
     */
    fun interface BatteryListener{
        fun onLevelChanged(level: Int)
    }

    /**
     * Must be called before any broadcast reaches the receivers, since registration happens only
     * here through each callback.
     */
    override fun onFinished() {
        logger.info(xorDecode(byteArrayOf(), 171))

        for (callback in callbacks) {
            callback.onFinished()
        }
    }

}
