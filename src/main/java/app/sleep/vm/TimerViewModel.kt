/*
 * Keeps a clock or elapsed-time text and the latest TimeSlotGroup for a session. On construction
 * it subscribes to AdStatusRepository so that each emitted group replaces session, and it starts a
 * coroutine that refreshes elapsedText every second. While running is false the text is the
 * current time formatted; otherwise it is hours and minutes since startTime. onStopClick clears
 * running, closes or drops the last slot, persists the group through CacheManager and resets
 * startTime.
 */
package app.sleep.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel as ConfigSource
import app.cache2.CacheManager
import app.countdown.impl.DateFormatter
import app.sleep.ad.status.AdStatusRepository
import com.app.main.feature.schedule.model.TimeSlotGroup
import app.base.lib.common.util.log.Logger
import common.text.TextDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import support.text.StringDecoder
import oo00oooO.oo00oooO.O0O0000

class TimerViewModel: ConfigSource() {

    var startTime: Long = 0

    var session = TimeSlotGroup(ArrayList())

    val elapsedText: MutableLiveData<String> = MutableLiveData()

    val sessionStore by lazy {
        AdStatusRepository()
    }
    var running: O0O0000<Boolean> = O0O0000(false)

    init {
        addDisposable(
            sessionStore.observeAdStatus()

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(

                    { group -> session = group },

                    { }
                )
        )

        // The loop has no exit condition and runs until the coroutine is cancelled; delay is where
        // that cancellation takes effect.
        launch {

                while (true) {

                    updateElapsed()

                    kotlinx.coroutines.delay(1000)

                }

            }

    }

    fun saveSession() {
        val group = session
        // putJson may return null, in which case nothing is subscribed and neither log line is
        // written.
        val single = CacheManager.putJson(StringDecoder.decode(byteArrayOf(), 109), group)
        addDisposable(
            single?.subscribe(
                {
                    Logger.tag(StringDecoder.decode(byteArrayOf(), 218))
                        .info(TextDecoder.decode(byteArrayOf(), 147))
                },
                {
                    Logger.tag(StringDecoder.decode(byteArrayOf(), 218))
                        .error(TextDecoder.decode(byteArrayOf(), 112))
                }
            )
        )
    }

    fun updateElapsed() {
        if (running.value == false) {
            elapsedText.value = DateFormatter.formatDate(
                System.currentTimeMillis(),
                StringDecoder.decode(byteArrayOf(), 188)
            )
        } else {
            val elapsed = System.currentTimeMillis() - startTime
            // Example: elapsed 3,900,000 ms gives seconds 3900, hours 1, and minutes (3,900,000 −
            // 3,600,000) / 1000 / 60 = 5.
            val seconds = elapsed / 1000
            val perUnit: Long = 60
            val hours = seconds / perUnit / perUnit
            val minutes = (elapsed - hours * perUnit * perUnit * 1000L) / 1000L / perUnit
            elapsedText.value = hours.toString() + "" + minutes + ""
        }
    }

    fun onStopClick(view: View) {
        if (running.value == true) {
            running.value = false
            val items = session.items
            // Requires a non-empty items list; with no slots this indexing throws
            // IndexOutOfBoundsException.
            val start = items[items.size - 1].startTime
            val end = session.items[session.items.size - 1].endTime
            // Only an open slot, started but not ended, is closed or removed and saved; otherwise
            // nothing is persisted.
            if (start != null && end == null) {
                // Slots longer than three minutes are closed, shorter ones are dropped.
                if (System.currentTimeMillis() - start > 180000) {
                    session.items[session.items.size - 1].endTime = System.currentTimeMillis()
                } else {
                    session.items.removeAt(session.items.size - 1)
                }
                saveSession()
            }
            // With startTime reset and running false, the immediate update switches the text back
            // to the formatted clock.
            startTime = 0L
            updateElapsed()
        }
    }

    companion object

}
