/*
 * A click in the popup scene sends an analytics event with the view model's requestMap, then
 * closes the popup through the view model.
 */
package app.ad.rotation

import android.view.View
import app.analytics.AnalyticsDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class PopupClickListener(private val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val bs = byteArrayOf()
        // Undo the chained XOR that hides the event name
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (199 xor bs[0].toInt()).toByte()
        AnalyticsDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), fragment.viewModel.requestMap)
        // requireActivity throws if the fragment is detached, so dismissal only works while the
        // fragment is attached.
        fragment.viewModel.dismiss(fragment.requireActivity())
    }
}
