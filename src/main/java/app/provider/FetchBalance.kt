package app.provider

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.appconfig.fetch.GoldTaskManager
import app.config2.WithdrawDetail
import com.mc.cpyr.running.common.bank.GoldType
import kotlinx.coroutines.launch

/**
 * A phrase award's gold claim, as the reward dialog asks the ledger for it: the ledger's report of [count] of [type]
 * (`gold/report`), whose answer (a [WithdrawDetail]) is what the dialog's observer reads.
 */
fun GoldTaskManager.fetchBalance(activity: FragmentActivity, type: GoldType, count: String): LiveData<WithdrawDetail>? {
    val data = MutableLiveData<WithdrawDetail>()
    activity.lifecycleScope.launch {
        runCatching { factoryLazy.value.submitReport(type.value, count, "", "") }
            .onSuccess { data.value = it }
            .onFailure { getLogger().log(it.toString()) }
    }
    return data
}
