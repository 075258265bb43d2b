/*
 * Runs a one-shot delay as a main-thread coroutine and calls the subclass's onTimeout when it
 * ends. startTimer replaces any pending job, so only the latest timer can fire, and cancelTimer
 * stops it and clears timerJob.
 */
package ad.timeout

import app.ads.loader.AdConfig
import app.common.security.strings.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.strings.StringDecoder

abstract class TimeoutCallback {
    var timerJob: Job? = null

    fun startTimer(timeout: Long) {
        AdConfig.info(StringCipher.decrypt(byteArrayOf(), 228), StringCipher.decrypt(byteArrayOf(), 9) + timeout)
        // The cancel comes before the guard, so startTimer(0) after startTimer(5000) leaves
        // nothing pending to fire.
        timerJob?.cancel()

        if (timeout <= 0) {
            return
        }

        timerJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeout)

            AdConfig.info(StringDecoder.decode(byteArrayOf(), 75), StringCipher.decrypt(byteArrayOf(), 32))
            onTimeout()
        }
    }

    /**
     * 取消计时器
     */
    fun cancelTimer() {
        if (timerJob == null) {
            return
        }
        AdConfig.info(StringDecoder.decode(byteArrayOf(), 241), StringDecoder.decode(byteArrayOf(), 70))
        timerJob?.cancel()
        timerJob = null
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 252)
    }

    abstract fun onTimeout()
}
