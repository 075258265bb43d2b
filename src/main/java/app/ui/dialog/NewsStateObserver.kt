/*
 * Watches NewsState values for a lock screen activity. Only the state with ordinal 2 triggers
 * work, and null values and every other state are ignored. That state records two tracking events,
 * the first with parameters the activity builds. It then posts a HotViewModel task to the
 * activity's HostTasks queue.
 */
package app.ui.dialog

import androidx.lifecycle.Observer
import app.core.Tracker
import app.lockscreen.LockScreenActivity
import com.tz.gg.zz.lock.empty.NewsState
import common.task.HostTasks

class NewsStateObserver<T>(@JvmField val navigator: LockScreenActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val newsState = value as NewsState?
        if (newsState != null) {
            val ordinal = newsState.ordinal
            // Comparing by ordinal ties behaviour to declaration order, so reordering the
            // NewsState constants changes which state fires.
            if (ordinal != 2) {
            } else {
                // Each byte is XOR-chained with the previous one, the first with a fixed key
                val eventBytes = byteArrayOf()
                for (index in 17 downTo 1) {
                    eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                }
                eventBytes[0] = (eventBytes[0].toInt() xor 220).toByte()
                val eventName = String(eventBytes, Charsets.UTF_8)
                Tracker.trackWithValue(eventName, this.navigator.buildParams(237))
                val lockScreenActivity = this.navigator
                val nameBytes = byteArrayOf()
                for (index in 18 downTo 1) {
                    nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[index - 1].toInt()).toByte()
                }
                nameBytes[0] = (nameBytes[0].toInt() xor 139).toByte()
                Tracker.track(String(nameBytes, Charsets.UTF_8))
                // Posts the task through HostTasks rather than running it inline.
                HostTasks.of(lockScreenActivity).post(HotViewModel(lockScreenActivity))
            }
        }
    }

}
