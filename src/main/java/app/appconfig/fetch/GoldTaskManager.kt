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
import com.mc.cpyr.running.common.bank.GoldType
import app.appconfig.fetch.ObjectFactory
import app.dialog.BaseDialogFragment
import app.network.api.ApiClient
import app.runner.TaskRunner
import app.config2.AccountInfo
import app.config2.AdStatusChecker
import app.config2.ItemBinding
import app.config2.DetailItem
import app.config2.ApiResponse3
import app.config2.WithdrawResult
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import O0000O.oOoOo0.oOO00ooO
import o00o0OOO.oOoOo0.oOoOo0.o0o0OOO0.o0o0OOO0
import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0
import oo00oooO.oOOO0OO0.ooOOooO0

object GoldTaskManager {
    var pendingAmount: Int = 0
    var isEnabled: Boolean = false
    var settingsHolder: ItemBinding<AccountInfo>? = null
    var recordHolder: ItemBinding<AdStatusChecker>? = null
    val factoryLazy: Lazy<ObjectFactory> = lazy { ObjectFactory() }
    val loading = AtomicBoolean(false)
    val balanceLiveData = MutableLiveData<Int>()
    var autoRefresh: Boolean = true

    init {
        // Created and discarded right away
        MutableLiveData(false)
    }

    var tag: String = oOoOo0.oOoOo0(byteArrayOf(), 10)
    var timeoutMillis: Int = 10000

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
        var client = ApiClient()
        var data = MutableLiveData<DetailItem>()
        client.fetchBalance(fm, oOoOo0.oOoOo0(byteArrayOf(), 174)).o0o0OOO0 { code: Int ->
            // Only result code -1 continues the request
            if (code == -1) {
                val runner = TaskRunner(null)
                runner.addStep { }
                runner.addStep { loading.set(false) }
                owner.launch { runner.run() }
            }
        }
        return data
    }

    fun applyValue(type: GoldType, i: Int) {
        when (type.ordinal) {
            0 -> {
                isEnabled = i.toString() == oOoOo0.oOoOo0(byteArrayOf(), 218)
                recordHolder?.data?.setCountOfType0(i.toString())
            }
            1 -> recordHolder?.data?.setCountOfType1(i.toString())
            2 -> recordHolder?.data?.setCountOfType2(i)
            3 -> recordHolder?.data?.setCountOfType3(i)
            4 -> recordHolder?.data?.setCountOfType4(i)
            5 -> recordHolder?.data?.setCountOfType5(i)
            6 -> recordHolder?.data?.setCountOfType6(i)
            7 -> recordHolder?.data?.setCountOfType7(i)
            8 -> recordHolder?.data?.setCountOfType8(i)
            9 -> recordHolder?.data?.setCountOfType9(i)
            10 -> recordHolder?.data?.setCountOfType10(i)
            11 -> recordHolder?.data?.setCountOfType11(i)
            12 -> recordHolder?.data?.setCountOfType12(i)
            13 -> recordHolder?.data?.setCountOfType13(i)
            14 -> recordHolder?.data?.setCountOfType14(i)
            15 -> recordHolder?.data?.setCountOfType15(i)
            16 -> recordHolder?.data?.setCountOfType16(i)
            17 -> recordHolder?.data?.setCountOfType17(i)
            18 -> recordHolder?.data?.setCountOfType18(i)
            19 -> recordHolder?.data?.setCountOfType19(i)
            21 -> recordHolder?.data?.setCountOfType21(i)
            22 -> recordHolder?.data?.setCountOfType22(i)
            23 -> recordHolder?.data?.setCountOfType23(i)
            else -> {
            }
        }
    }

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

    fun getLogger(): BaseDialogFragment.Logger {
        val logger = BaseDialogFragment.tag(oOoOo0.oOoOo0(byteArrayOf(), 144))
        return logger
    }

    fun getProvider(type: GoldType): ThresholdProvider? {
        return when (type.ordinal) {
            0, 1, 18 -> null
            2 -> settingsHolder?.data?.providerOfType2()
            3 -> settingsHolder?.data?.providerOfType3()
            4 -> settingsHolder?.data?.providerOfType4()
            5 -> settingsHolder?.data?.providerOfType5()
            6 -> settingsHolder?.data?.providerOfType6()
            7 -> settingsHolder?.data?.providerOfType7()
            8 -> settingsHolder?.data?.providerOfType8()
            9 -> settingsHolder?.data?.providerOfType9()
            10 -> settingsHolder?.data?.providerOfType10()
            11 -> settingsHolder?.data?.providerOfType11()
            12 -> settingsHolder?.data?.providerOfType12()
            13 -> settingsHolder?.data?.providerOfType13()
            14 -> settingsHolder?.data?.providerOfType14()
            15 -> settingsHolder?.data?.providerOfType15()
            16 -> settingsHolder?.data?.providerOfType16()
            17 -> settingsHolder?.data?.providerOfType17()
            19 -> ThresholdProviderImpl()
            20 -> settingsHolder?.data?.providerOfType20()
            21, 22, 23 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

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

    fun getCurrentValue(type: GoldType): Int? {
        return when (type.ordinal) {
            0 -> {
                recordHolder?.data?.countOfType0()?.toIntOrNull() ?: 0
            }
            1 -> {
                recordHolder?.data?.countOfType1()?.toIntOrNull() ?: 0
            }
            2 -> {
                recordHolder?.data?.countOfType2()
            }
            3 -> {
                recordHolder?.data?.countOfType3()
            }
            4 -> {
                recordHolder?.data?.countOfType4()
            }
            5 -> {
                var value = recordHolder?.data?.countOfType5()
                value
            }
            6 -> {
                recordHolder?.data?.countOfType6()
            }
            7 -> {
                var value = recordHolder?.data?.countOfType7()
                value
            }
            8 -> {
                var value = recordHolder?.data?.countOfType8()
                value
            }
            9 -> {
                recordHolder?.data?.countOfType9()
            }
            10 -> {
                recordHolder?.data?.countOfType10()
            }
            11 -> {
                var value = recordHolder?.data?.countOfType11()
                value
            }
            12 -> {
                recordHolder?.data?.countOfType12()
            }
            13 -> {
                var value = recordHolder?.data?.countOfType13()
                value
            }
            14 -> {
                recordHolder?.data?.countOfType14()
            }
            15 -> {
                var value = recordHolder?.data?.countOfType15()
                value
            }
            16 -> {
                var value = recordHolder?.data?.countOfType16()
                value
            }
            17 -> {
                recordHolder?.data?.countOfType17()
            }
            18 -> {
                recordHolder?.data?.countOfType18()
            }
            19 -> {
                var value = recordHolder?.data?.countOfType19()
                value
            }
            20 -> {
                null
            }
            21 -> {
                recordHolder?.data?.countOfType21()
            }
            22 -> {
                var value = recordHolder?.data?.countOfType22()
                value
            }
            23 -> {
                recordHolder?.data?.countOfType23()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun isSufficient(type: GoldType): Boolean {
        return (getCurrentValue(type)?.toInt() ?: 0) >= (getProvider(type)?.getThreshold() ?: 0)
    }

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
        var client = ApiClient()
        var data = MutableLiveData<ApiResponse3>()
        client.fetchBalance(manager, oOoOo0.oOoOo0(byteArrayOf(), 15)).o0o0OOO0 { code: Int ->
            // Only result code -1 continues the request
            if (code == -1) {
                holder.launch(oOO00ooO.oOOO0o0o) {
                    loading.set(false)
                }
            }
        }
        return data
    }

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
        var client = ApiClient()
        var data = MutableLiveData<WithdrawResult>()
        client.fetchBalance(manager, oOoOo0.oOoOo0(byteArrayOf(), 181)).o0o0OOO0 { code: Int ->
            // Only result code -1 continues the request
            if (code == -1) {
                holder.launch(oOO00ooO.oOOO0o0o) {
                    loading.set(false)
                }
            }
        }
        return data
    }

    class ThresholdProviderImpl : ThresholdProvider {
        // Falls back to 5 when the configured value is missing or not a number
        override fun getThreshold(): Int {
            return GoldTaskManager.settingsHolder?.data?.thresholdOfType19()?.toIntOrNull() ?: 5
        }

        override fun getAmount(): Int {
            return 0
        }

        override fun getDuration(): Long {
            return 0L
        }
    }
}
