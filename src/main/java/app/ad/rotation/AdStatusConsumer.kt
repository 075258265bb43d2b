/*
 * Reacts to ad status updates. Ordinal 3 hides the host's ad container, and ordinal 6 or 7 resumes
 * the waiting coroutine with true.
 */
package app.ad.rotation

import android.view.View
import app.ad.callback.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer<T>(
    private val helper: StatusOwner,
    private val cont: Continuation<Boolean>
) : Consumer<AdStatus> {

    override fun accept(status: AdStatus?) {
        if (status == null) return
        when (status.ordinal) {
            3 -> helper.host.binding.adContainer.visibility = View.GONE
            // Resuming a continuation twice throws IllegalStateException, so only one 6 or 7
            // status may arrive per suspension.
            6, 7 -> cont.resume(true)
            else -> {}
        }
    }
}
