/*
 * Builds an AdFragment for a route request and sets how the launcher presents it. createFragment
 * fills the fragment's fields before it is attached, so they are ready when onViewCreated loads
 * the ads. Top-slot statuses go to a PathStatusConsumer built from the request's flow path, and
 * bottom-slot statuses go to RouteStatusConsumer. bindView centers the launcher, passes the same
 * screen size to all four setPaging arguments and turns highlight on.
 */
package ad.flow.events

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.base.common.fragment.core.page.ScreenSize
import app.core.callback.Action
import app.settings.model.SlotConfig
import app.download.config.ActivityLauncher
import app.route.fragment.FragmentFactory
import app.route.fragment.FragmentRouter

/**
 * Undoes the chained XOR of an obfuscated string, working from [lastIndex] down to 1,
 * then XORs the first byte with [key] and decodes the result as UTF-8.
 */
internal fun xorDecode(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // Runs backwards so each byte is XORed with its neighbour's still-encoded value. Running
    // forwards would mix in bytes that were already decoded.
    for (i in lastIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}

 class AdFragmentFactory(private val request : FragmentRouter.RouteRequest) : FragmentFactory {
   override fun createFragment(adSlot : SlotConfig.AdSlot, adSource : Action) : Fragment = AdFragment().apply {
            arguments = Bundle()
            topAdConsumer = PathStatusConsumer(request.toFlowPath())
            bottomAdConsumer = RouteStatusConsumer
            primaryText = xorDecode(byteArrayOf(), 8, 67)
            secondaryText = xorDecode(byteArrayOf(), 9, 60)
    }
    
    override fun bindView(launcher : ActivityLauncher) {
        launcher.mode = Gravity.CENTER
        launcher.setPaging(
            ScreenSize.size(),
            ScreenSize.size(),
            ScreenSize.size(),
            ScreenSize.size()
        )
        launcher.highlight = true
    }

    companion object {
        init {
            val bytes = byteArrayOf()
            xorDecode(bytes, bytes.size - 1, 251)
        }
    }
}
