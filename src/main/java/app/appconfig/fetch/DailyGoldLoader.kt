package app.appconfig.fetch

import cn.kandroidzpz.ppctsfun.R

import com.mc.cpyr.running.common.bank.GoldType

import app.ui.util.ToastUtils

import app.protect.strings.crypt.TextDecoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import shared.text.StringCodec

/**
 * Loads the user's daily gold amount, publishes it on the main thread and closes the dialog.
 */
class DailyGoldLoader(val f: FileStore) {
    suspend fun load(coroutineScope: CoroutineScope) {
    try {
        val resp = ConsoleFragment.apiClientLazy.value.checkUpdate()
        coroutineScope.launch(Dispatchers.Main) {
            if (resp.code == 200) {
                f.res.value = resp
                ConsoleFragment.amountDay = resp.amountDay
                val v = resp.dailyAmountText.toIntOrNull() ?: 0
                ConsoleFragment.applyValue(GoldType.AMOUNT_DAY, v)
                ConsoleFragment.balanceLiveData.value = ConsoleFragment.amountDay
            } else {
                ConsoleFragment.logger.log(StringCodec.decode(byteArrayOf(), 72) + resp.status + StringCodec.decode(byteArrayOf(), 222) + resp.message + "]")
                ToastUtils.showToast(R.string.gjn)
            }
            f.dialog.dismissAllowingStateLoss()
            ConsoleFragment.loading.set(false)
        }
    } catch (e: Exception) {
        ConsoleFragment.loading.set(false)
        coroutineScope.launch(Dispatchers.Main) {
            ConsoleFragment.logger.log(TextDecoder.decode(byteArrayOf(), 213) + e.message)
            ToastUtils.showToast(R.string.gjn)
            f.dialog.dismissAllowingStateLoss()
        }
    }
  }
}
