package core.running.common.feature.module.tick

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The minute ticks (ACTION_TIME_TICK) while the main page is alive, as [minutes]. */
class TimeTickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_TIME_TICK) {
            ticks.value = System.currentTimeMillis()
        }
    }

    companion object {
        private val ticks = MutableLiveData<Long>()

        /** The time of the last minute tick. */
        @JvmStatic
        val minutes: LiveData<Long> get() = ticks
    }
}
