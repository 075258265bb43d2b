package app.sign.multi.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import app.appconfig.fetch.GoldTaskManager
import app.config2.WithdrawResult
import app.main.viewmodel.ad.AdViewModel
import com.mc.cpyr.running.common.bank.GoldType

/**
 * The multi-day sign dialog's model: [getSignCount] is the days signed in, as the gold record counts them (loginDay);
 * the reward for signing is the ledger's daily-login gold.
 */
class MultiSignViewModel : AdViewModel() {
    fun getSignCount(): Int? = GoldTaskManager.getCurrentRecord()?.loginDay

    override fun requestReward(context: Context, tag: String, param: String): LiveData<WithdrawResult>? =
        GoldTaskManager.requestBalance(context, GoldType.LOGIN_DAILY, param, tag)
}
