/*
 * Turns ad statuses into UI and coroutine actions. SUCCESS hides the ad container, REFUSE or OFF
 * resume the waiting coroutine with true, and any other status, null included, does nothing.
 */
package app.ad.rotation

import android.view.View
import app.lifecycle.AdNoticeDialogFragment
import app.media.item.Callback
import ad.ui.widget.binding.ItemClickListener
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusListener<T>(
    private val holder: AdNoticeDialogFragment,
    private val continuation: Continuation<Boolean>
) : Callback {
    override fun accept(status: Any?) {
        when (status as AdStatus?) {
            AdStatus.SUCCESS -> holder.binding<ItemClickListener>().adContainer.visibility = View.GONE
            // Resuming a continuation twice throws IllegalStateException, so only one REFUSE or
            // OFF may arrive.
            AdStatus.REFUSE, AdStatus.OFF -> continuation.resume(true)
            else -> {}
        }
    }
}
