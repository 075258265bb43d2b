/*
 * Builds the ad fragment for a flow route. The route request becomes a FlowPath, and its param is
 * sent with an analytics event when the fragment is created. AdFragment then receives a
 * FlowStatusHandler bound to the same path, so later status events carry that same param. bindView
 * separately sets how the launcher presents the fragment.
 */
package app.core.ad.ui.page.route.flow

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsDispatcher
import app.settings.model.SlotConfig
import app.core.callback.Action
import app.download.config.ActivityLauncher
import app.route.fragment.FragmentFactory
import app.route.fragment.FragmentRouter
import ad.flow.factory.AdFragment
import app.protect.text.codec.runtime.StringDecoder

internal class FlowFragmentFactory(val request: FragmentRouter.RouteRequest) : FragmentFactory {

    override fun createFragment(slot: SlotConfig.AdSlot, action: Action): Fragment {
        // One FlowPath serves both the creation event and the status handler.
        val flowPath = request.toFlowPath()
        val bytes = byteArrayOf()
        // Walks from index 20 down to 1, XORing each byte with the one before it, then XORs byte 0
        // with 5; the UTF-8 text of the result is the event name.
        for (i in 20 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 5).toByte()
        AnalyticsDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), flowPath.param)
        // The handler is handed to AdFragment, so status callbacks for this slot are reported
        // under flowPath.
        val f = AdFragment.newInstance(
            StringDecoder.decode(byteArrayOf(), 201),
            FlowStatusHandler<Any?>(flowPath)
        )
        return f
    }

    override fun bindView(launcher: ActivityLauncher) {
        // Anchors the launcher to the bottom with zero paging on all four sides and highlighting
        // on.
        launcher.mode = Gravity.BOTTOM
        launcher.setPaging(0, 0, 0, 0)
        launcher.highlight = true
    }

    companion object {
        init {
            // Decodes a string at class load; the result is not used.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 181).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
