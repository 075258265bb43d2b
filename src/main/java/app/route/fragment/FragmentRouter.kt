/*
 * Chooses which FragmentFactory handles an ad slot, based on the slot's key. A RouteRequest wraps
 * the slot together with a name, an optional url and a singleTop flag. resolve reads the slot key
 * and tests it against constant and decoded strings in branch order. It then builds the matching
 * factory around the whole request, and returns null when nothing matches.
 */
package app.route.fragment

import com.tz.gg.appproxy.config.bean.FlowPath

import app.ads.present.AppConfig
import app.settings.model.SlotConfig
import app.ad.config.PopupFlowHandler
import app.flow.ads.AdFlowFragmentFactory as AppState
import app.flow.ads.PlaqueFragmentFactory
import ad.flow.events.AdFragmentFactory
import ad.flow.factory.FlowFragmentFactory
import ad.flow.factory.FlowPageHandler
import ads.flow.handler.ErrorFlowHandler
import app.util.crypto.codec.text.TextDecoder
import secure.codec.StringDecoder

object FragmentRouter {

    // 路由请求（简单结构体）
    data class RouteRequest(
        val request: SlotConfig.AdSlot,
        val name: String,
        val url: String = "",
        val singleTop: Boolean = false,
    ) {
        /**
         * Builds a FlowPath from the name, slot key and url; when getPaths returns null, the path
         * list is empty instead.
         */
        fun toFlowPath(): FlowPath {
            return FlowPath(name, request.getKey(), request.getPaths() ?: emptyList(), url)
        }
    }

    // Picks the factory for the slot key; null when no key matches.
    fun resolve(request: RouteRequest): FragmentFactory? {
        val key = request.request.getKey()
        // The when compares the key by equality from top to bottom and takes the first branch that
        // matches, so a key equal to two labels goes to the earlier branch.
        return when (key) {
            AppConfig.StringTable.firstString -> FlowFragmentFactory(request)
            StringDecoder.decode(byteArrayOf(),225) -> PopupFlowHandler(request)
            StringDecoder.decode(byteArrayOf(),112) -> PopupFlowHandler(request)
            TextDecoder.decode(byteArrayOf(),158) -> AdFragmentFactory(request)
            TextDecoder.decode(byteArrayOf(),202) -> app.core.ad.ui.page.route.flow.FlowFragmentFactory(request)
            // Four separate labels all share the AppState factory.
            StringDecoder.decode(byteArrayOf(),153), TextDecoder.decode(byteArrayOf(),7), TextDecoder.decode(byteArrayOf(),33), StringDecoder.decode(byteArrayOf(),99)->AppState(request)

            AppConfig.StringTable.secondString -> ErrorFlowHandler(request)
            TextDecoder.decode(byteArrayOf(),104) -> FlowPageHandler(request)
            TextDecoder.decode(byteArrayOf(),60) -> {
                // Sets the close flag on the same slot object that the request holds, before the
                // handler is built, so FlowPageHandler receives the slot with the flag already
                // set.
                request.request.setCloseFlag(StringDecoder.decode(byteArrayOf(),55))
                FlowPageHandler(request)
            }

            TextDecoder.decode(byteArrayOf(),191) -> PopupFlowHandler(request)
            TextDecoder.decode(byteArrayOf(),220) -> PopupFlowHandler(request)
            StringDecoder.decode(byteArrayOf(),222) -> PopupFlowHandler(request)
            TextDecoder.decode(byteArrayOf(),41) -> PopupFlowHandler(request)
            StringDecoder.decode(byteArrayOf(),181) -> PopupFlowHandler(request)
            StringDecoder.decode(byteArrayOf(),138) -> PlaqueFragmentFactory(request)
            TextDecoder.decode(byteArrayOf(),44) -> PopupFlowHandler(request)
            TextDecoder.decode(byteArrayOf(),77) -> PopupFlowHandler(request)
            TextDecoder.decode(byteArrayOf(),131) -> PopupFlowHandler(request)
            else -> null
        }
    }
}
