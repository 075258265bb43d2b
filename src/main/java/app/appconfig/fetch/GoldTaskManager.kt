/*
 * A singleton that keeps the loaded account settings and the day's ad-status record. It reads and
 * writes each reward kind's counter in that record and checks it against a threshold from the
 * settings. It also starts the balance, summary and transfer requests, each of which shows a
 * spinner and returns a LiveData. One shared loading flag lets only one request start at a time.
 * Every request needs a Fragment or FragmentActivity context, because the spinner needs a
 * FragmentManager and the work needs a lifecycle scope.
 */
package app.appconfig.fetch

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope
import com.mc.cpyr.running.common.bank.GoldType
import app.base.lib.common.util.log.Logger
import app.dialog.SpinnerDialogFragment
import app.network.api.ApiClient
import app.main.data.remote.bean.config.reward.AccountInfo
import app.config2.AdStatusChecker
import app.config2.ApiResponse as ItemBinding
import app.config2.WithdrawResult as DetailItem
import app.config2.ApiResponse3
import app.config2.WithdrawResult
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import O0000O.oOoOo0.oOO00ooO
import kotlinx.coroutines.Dispatchers
import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0
import oo00oooO.oOOO0OO0.ooOOooO0

object GoldTaskManager {
    val instance: GoldTaskManager
        get() = this

    var pendingAmount: Int = 0
    var isEnabled: Boolean = false
    var settingsHolder: ItemBinding<AccountInfo>? = null
    /**
     * Its data is the record that getCurrentValue, applyValue, getCurrentRecord and findTask use.
     * While it is null, reads give null (AMOUNT_DAY gives 0) and writes do nothing.
     */
    var recordHolder: ItemBinding<AdStatusChecker>? = null
    /**
     * The client is built on first use and then shared by getResultHolder and requestTransfer.
     */
    val factoryLazy: Lazy<ApiClient> = lazy { ApiClient() }
    /**
     * This flag is shared by the three request methods. While it is true, each of them logs and
     * returns null instead of starting work.
     */
    val loading = AtomicBoolean(false)
    /**
     * coinCount maps this text to a number, so text that is not a number shows as 0.
     */
    val balanceLiveData = MutableLiveData<String>()
    var autoRefresh: Boolean = true

    /** The gold balance as a number: the coin withdraw page's count. */
    val coinCount: LiveData<Int> = balanceLiveData.map { it.toIntOrNull() ?: 0 }

    /** Set while a coin withdraw runs: one at a time. */
    val withdrawRunning = AtomicBoolean(false)

    /** Where the withdraw page's notices go: the gold log. */
    object Notifier {
        fun post(message: String) = getLogger().info(message)
    }

    val notifier = Notifier

    /**
     * This throws IllegalArgumentException unless the context is a Fragment or a FragmentActivity.
     */
    fun prepare(context: Context?) = checkContext(context)

    fun getScopeOwner(context: Context?): CoroutineScope = resolveLifecycleOwner(context)

    /**
     * The context is ignored, and every caller gets the same lazily built client.
     */
    fun getResultHolder(context: Context?): ApiClient = factoryLazy.value

    init {
        // Created and discarded right away
        MutableLiveData(false)
    }

    var tag: String = oOoOo0.oOoOo0(byteArrayOf(), 10)
    var timeoutMillis: Int = 10000

    /**
     * The context is checked before the loading flag is set. A bad context therefore throws and
     * leaves the flag false. The returned LiveData is filled by the launched loader, not by this
     * method.
     */
    fun requestBalance(
        context: Context,
        type: GoldType,
        element: String,
        s: String = ooOOooO0.ooooOoO0(byteArrayOf(), 125),
        s1: String = System.currentTimeMillis().toString()
    ): LiveData<DetailItem>? {
        if (loading.get()) {
            getLogger().log(oOoOo0.oOoOo0(byteArrayOf(), 161))
            return null
        }
        getLogger().log(ooOOooO0.ooooOoO0(byteArrayOf(), 73))
        var context = WeakReference(context).get()
        checkContext(context)
        var fm = getFragmentManager(context)
        var owner = resolveLifecycleOwner(context)
        loading.compareAndSet(false, true)
        var dialog = SpinnerDialogFragment()
        var data = MutableLiveData<DetailItem>()
        dialog.show(fm, oOoOo0.oOoOo0(byteArrayOf(), 174))
        // The loader receives the result holder and the spinner through FileStore. This method
        // itself neither dismisses the spinner nor clears the loading flag.
        owner.launch(oOO00ooO.oOOO0o0o) { DailyGoldLoader(FileStore(data, dialog)).load(this) }
        return data
    }

    /**
     * This writes i into the matching counter of the loaded record. AMOUNT_DAY is stored as text
     * and WELFARE is ignored. Nothing changes when no record is loaded.
     */
    fun applyValue(type: GoldType, i: Int) {
        val record = recordHolder?.data
        when (type) {
            GoldType.AMOUNT_DAY -> record?.amountDay = i.toString()
            GoldType.ANSWER -> record?.answer = i
            GoldType.BUBBLE -> record?.bubble = i
            GoldType.GGL -> record?.ggl = i
            GoldType.LOGIN_DAILY -> record?.loginDaily = i
            GoldType.OPEN_PACK -> record?.openPack = i
            GoldType.STEP1 -> record?.step1 = i
            GoldType.STEP2 -> record?.step2 = i
            GoldType.STEP3 -> record?.step3 = i
            GoldType.STEP_REWARD -> record?.stepReward = i
            GoldType.TURNTABLE -> record?.turntable = i
            GoldType.TURNTABLE_EXTRA -> record?.turntableExtra = i
            GoldType.WATCH -> record?.watch = i
            GoldType.WELFARE -> {
            }
        }
    }

    /**
     * A FragmentActivity or a Fragment gives its lifecycleScope, so launched work is cancelled
     * when that owner is destroyed. Any other context, including null, throws.
     */
    fun resolveLifecycleOwner(context: Context?): LifecycleCoroutineScope = when (context) {
        is FragmentActivity -> {
            (context as LifecycleOwner).lifecycleScope
        }
        else -> {
            if ((context as Any?) !is Fragment) {
                throw IllegalArgumentException(oOoOo0.oOoOo0(byteArrayOf(), 72))
            }
            (context as LifecycleOwner).lifecycleScope
        }
    }

    fun getCurrentRecord(): AdStatusChecker? {
        return recordHolder?.data
    }

    /**
     * This builds a new tagged logger on each call.
     */
    fun getLogger(): Logger.Tagged {
        val logger = Logger.tag(oOoOo0.oOoOo0(byteArrayOf(), 144))
        return logger
    }

    /**
     * AMOUNT_DAY and the STEP kinds have no threshold entry. WATCH always gets
     * ThresholdProviderImpl, even when no settings are loaded. Every other kind is null until the
     * settings load.
     */
    fun getProvider(type: GoldType): ConfigEntry? {
        val settings = settingsHolder?.data
        return when (type) {
            GoldType.AMOUNT_DAY, GoldType.STEP1, GoldType.STEP2, GoldType.STEP3 -> null
            GoldType.ANSWER -> settings?.parseAnswer()
            GoldType.BUBBLE -> settings?.parseBubble()
            GoldType.GGL -> settings?.parseGoogleLogin()
            GoldType.LOGIN_DAILY -> settings?.parseLoginDaily()
            GoldType.OPEN_PACK -> settings?.parseOpenPack()
            GoldType.STEP_REWARD -> settings?.parseStepReward()
            GoldType.TURNTABLE -> settings?.parseTurntable()
            GoldType.TURNTABLE_EXTRA -> settings?.parseTurntableExtra()
            GoldType.WATCH -> ThresholdProviderImpl()
            GoldType.WELFARE -> settings?.parseWelfare()
        }
    }

    /**
     * For a Fragment this uses childFragmentManager, so the spinner belongs to that fragment
     * rather than to its activity.
     */
    fun getFragmentManager(context: Context?): FragmentManager {
        return when (context) {
            is FragmentActivity -> {
                context.supportFragmentManager
            }
            else -> {
                if ((context as Any?) !is Fragment) {
                    throw IllegalArgumentException(oOoOo0.oOoOo0(byteArrayOf(), 70))
                }
                var f = context as Any as Fragment
                f.childFragmentManager
            }
        }
    }

    fun checkContext(context: Context?) {
        if ((context as Any?) !is Fragment && context !is FragmentActivity) {
            throw IllegalArgumentException(oOoOo0.oOoOo0(byteArrayOf(), 245))
        }
    }

    /**
     * AMOUNT_DAY is parsed from text. For example, "12" gives 12, while a missing or non-numeric
     * value gives 0.
     */
    fun getCurrentValue(type: GoldType): Int? {
        val record = recordHolder?.data
        return when (type) {
            GoldType.AMOUNT_DAY -> record?.amountDay?.toIntOrNull() ?: 0
            GoldType.ANSWER -> record?.answer
            GoldType.BUBBLE -> record?.bubble
            GoldType.GGL -> record?.ggl
            GoldType.LOGIN_DAILY -> record?.loginDaily
            GoldType.OPEN_PACK -> record?.openPack
            GoldType.STEP1 -> record?.step1
            GoldType.STEP2 -> record?.step2
            GoldType.STEP3 -> record?.step3
            GoldType.STEP_REWARD -> record?.stepReward
            GoldType.TURNTABLE -> record?.turntable
            GoldType.TURNTABLE_EXTRA -> record?.turntableExtra
            GoldType.WATCH -> record?.watch
            GoldType.WELFARE -> null
        }
    }

    /**
     * A missing count counts as 0 and a missing provider as a threshold of 0, so a kind without a
     * provider passes whenever its count is not negative. For WATCH with a count of 3 and a
     * configured "5", 3 >= 5 is false.
     */
    fun isSufficient(type: GoldType): Boolean {
        return (getCurrentValue(type)?.toInt() ?: 0) >= (getProvider(type)?.getCount() ?: 0)
    }

    /**
     * This has the same order of checks as requestBalance. The result holder and spinner go to the
     * summary fetch inside a ProgressCallback.
     */
    fun requestSummary(context: Context): LiveData<ApiResponse3>? {
        if (loading.get()) {
            getLogger().log(ooOOooO0.ooooOoO0(byteArrayOf(), 35))
            return null
        }
        var context = WeakReference<Context>(context).get()
        checkContext(context)
        var manager = getFragmentManager(context)
        var holder = resolveLifecycleOwner(context)
        loading.compareAndSet(false, true)
        var dialog = SpinnerDialogFragment()
        var data = MutableLiveData<ApiResponse3>()
        dialog.show(manager, oOoOo0.oOoOo0(byteArrayOf(), 15))
        holder.launch(oOO00ooO.oOOO0o0o) { AppConfigFetchContinuation(ProgressCallback(data, dialog)).fetch(this) }
        return data
    }

    /**
     * s and s2 go unchanged to sendSignedRequest. Unlike the other two requests, this one
     * dismisses its own spinner and clears its own flag.
     */
    fun requestTransfer(context: Context, s: String, s2: String): LiveData<WithdrawResult>? {
        if (loading.get()) {
            getLogger().log(oOoOo0.oOoOo0(byteArrayOf(), 147))
            return null
        }
        var context = WeakReference<Context>(context).get()
        checkContext(context)
        var manager = getFragmentManager(context)
        var holder = resolveLifecycleOwner(context)
        loading.compareAndSet(false, true)
        var dialog = SpinnerDialogFragment()
        var data = MutableLiveData<WithdrawResult>()
        dialog.show(manager, oOoOo0.oOoOo0(byteArrayOf(), 181))
        holder.launch(oOO00ooO.oOOO0o0o) {
            try {
                val result = factoryLazy.value.sendSignedRequest(s, s2)
                // LiveData.value must be set on the main thread, so the result is posted there.
                launch(Dispatchers.Main) { data.value = result }
            } catch (e: Exception) {
                // When the request fails, the LiveData never gets a value, and the caller sees
                // only the spinner closing.
                getLogger().log(e.message)
            }
            // dismissAllowingStateLoss does not throw if the screen has already saved its state.
            launch(Dispatchers.Main) { dialog.dismissAllowingStateLoss() }
            // The flag is cleared after both success and failure, so later requests are not
            // refused.
            loading.set(false)
        }
        return data
    }

    /** The day's task of reward kind [type], while the ledger's record is loaded. */
    fun findTask(type: GoldType): GoldTask? = if (recordHolder?.data == null) null else GoldTask(type)

    /** A reward kind's task of the day: completing it counts one more of the kind in the ledger's record. */
    class GoldTask(private val type: GoldType) {
        // This reads the count, taking a missing value as 0, and writes it back plus one, so 2
        // becomes 3. If the record is gone by then, nothing is written.
        fun complete() = applyValue(type, (getCurrentValue(type) ?: 0) + 1)
    }

    /** The dialog showing a granted task reward of [gold] (its record [hash], the reward kind [adName], opened [from]). */
    fun create(gold: Int, hash: String, adName: String, from: Int): app.ad.dialog.GoldRewardDialog =
        app.ad.dialog.GoldRewardDialog().apply {
            // Only the amount is placed in the dialog's arguments, as a float.
            arguments = android.os.Bundle().apply { putFloat(ooOOooO0.ooooOoO0(byteArrayOf(), 27), gold.toFloat()) }
        }

    /** The screen's result holder and spinner while the summary is fetched. */
    class ProgressCallback(val callback: MutableLiveData<ApiResponse3>, val dialog: SpinnerDialogFragment)

    /**
     * This supplies the WATCH threshold from the settings. Its limit and duration are fixed at 0.
     */
    class ThresholdProviderImpl : ConfigEntry {
        // Falls back to 5 when the configured value is missing or not a number
        override fun getCount(): Int {
            return GoldTaskManager.settingsHolder?.data?.getWatch()?.toIntOrNull() ?: 5
        }

        override fun getLimit(): Int {
            return 0
        }

        override fun getDuration(): Long {
            return 0L
        }
    }
}
