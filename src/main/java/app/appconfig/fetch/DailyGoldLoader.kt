/*
 * Asks GoldTaskManager for an update, then handles the result on the main thread. On code 200 it
 * stores the response in f and publishes the day amount; otherwise it logs the code and message
 * and shows a toast. Every path dismisses f's dialog and clears the shared loading flag.
 */
package app.appconfig.fetch

import cn.kandroidzpz.ppctsfun.R

import com.mc.cpyr.running.common.bank.GoldType

import app.ui.util.showToast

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
        val resp = GoldTaskManager.factoryLazy.value.checkUpdate()
        coroutineScope.launch(Dispatchers.Main) {
            if (resp.code == 200) {
                f.res.value = resp
                // A non-numeric amountDay such as "abc" is applied as 0, while balanceLiveData
                // still receives the raw string.
                val v = resp.amountDay.toIntOrNull() ?: 0
                GoldTaskManager.applyValue(GoldType.AMOUNT_DAY, v)
                GoldTaskManager.balanceLiveData.value = resp.amountDay
            } else {
                GoldTaskManager.getLogger().log(StringCodec.decode(byteArrayOf(), 72) + resp.code + StringCodec.decode(byteArrayOf(), 222) + resp.message + "]")
                showToast(R.string.gjn)
            }
            f.dialog.dismissAllowingStateLoss()
            GoldTaskManager.loading.set(false)
        }
    } catch (e: Exception) {
        // Here loading is cleared at once on the calling thread. The success path clears it only
        // inside the main-thread block.
        GoldTaskManager.loading.set(false)
        coroutineScope.launch(Dispatchers.Main) {
            GoldTaskManager.getLogger().log(TextDecoder.decode(byteArrayOf(), 213) + e.message)
            showToast(R.string.gjn)
            f.dialog.dismissAllowingStateLoss()
        }
    }
  }
}
