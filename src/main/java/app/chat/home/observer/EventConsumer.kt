/*
 * Reacts to ad loading results from the dialog by branching on the status enum's ordinal.
 * Depending on the status, it clears a cached entry, opens a detail view after a delay, or caches
 * a value for packet messages and shows a toast.
 */
package app.chat.home.observer

import app.ad.media.render.nativead.model.AdLoadResult
import app.common.ui.toast.AdStatusChecker.showToast as showFragmentText
import app.message.ui.MessageItemViewModel
import app.core.cache.CacheHelper
import app.media.item.Callback
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.data.MsgType

class EventConsumer<T>(
    val fragment: HomeFragment,
    val source: MessageItemViewModel,
    val pageIndex: Int,
    private val forceRefresh: Boolean
) : Callback<Any?> {

    override fun accept(o: Any?) {
        val adLoadResult = o as AdLoadResult<*>
        // Only ordinals 3, 6 and 7 do anything, and other statuses are ignored. The cast above
        // throws if o is null or not an AdLoadResult.
        when (adLoadResult.status.ordinal) {

            3 -> {
                CacheHelper.removeDeviceInfo()
            }

            6 -> {
                CacheHelper.removeSessionId()
                // The detail runnable runs 200 ms later on the recycler view's thread and receives
                // this consumer to read the fragment, source and page.
                fragment.binding.recyclerView.postDelayed(OpenDetailRunnable(this), 200)
            }

            7 -> {
                // Only NEW_PACKET messages store the cached string, but the toast below is shown
                // for every message type.
                if (source.type == MsgType.NEW_PACKET.type) {
                    val value = oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 252)
                    CacheHelper.putCachedString(value)
                }

                val arg0: HomeFragment = fragment
                val arg1: String = oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 246)
                showFragmentText(arg0, arg1)
            }
        }
    }
}
