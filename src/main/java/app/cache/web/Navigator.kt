/*
 * Hands a Route2 to the shared RouterHolder and then navigates through ARouter. Both entry points
 * create the RouterHolder singleton on first use and store the route under a decoded key before
 * navigation starts. getService returns the navigated object cast to RouteService. navigate opens
 * a route from the given context or, when the context is null, through the global router.
 */
package app.cache.web

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import app.router.holder.RouterHolder
import app.core.router.service.RouteService
import app.router.navi.RouterContext
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.text.builder.DecodingAppender
import app.text.decode.TextDecoder
import runtime.strings.StringDecoder

object Navigator {

    init {
        // Decoded on class load; the results are not used.
        StringDecoder.decode(byteArrayOf(), 119)
        StringDecoder.decode(byteArrayOf(), 36)
    }

    @JvmStatic
    fun getService(route: Route2): RouteService {
        if (RouterHolder.instance == null) {
            RouterHolder.instance = RouterHolder()
        }
        val holder = RouterHolder.instance!!
        holder.put(TextDecoder.decode(byteArrayOf(), 246), route)
        // The cast throws if navigation yields null or an object that is not a RouteService.
        return Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 11)).navigation() as RouteService
    }

    @JvmStatic
    fun navigate(ctx: Context?, route: Route2) {
        if (RouterHolder.instance == null) {
            RouterHolder.instance = RouterHolder()
        }
        val holder = RouterHolder.instance!!
        holder.put(StringDecoder.decode(byteArrayOf(), 20), route)
        // With a context, navigation builds from the RouterContext router and runs on its base
        // context; without one it uses the global ARouter instance and a different decoded path.
        if (ctx != null) {
            val routerContext = RouterContext(ctx)
            val path = TextDecoder.decode(byteArrayOf(), 27)
            val postcard: Postcard = routerContext.router.build(path)
            postcard.navigation(routerContext.baseContext)
        } else {
            Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 221)).navigation()
        }
    }

    /**
     * A mutable route description whose toString writes each field after a decoded label and
     * finishes the text through DecodingAppender.
     */
    data class Route2(
        var path: String,
        var group: String = "",
        var query: String = "",
        var label: String = "",
        var needsLogin: Boolean = false
    ) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 85)).append(path)
                .append(StringDecoder.decode(byteArrayOf(), 141)).append(group)
                .append(StringDecoder.decode(byteArrayOf(), 163)).append(query)
                .append(TextDecoder.decode(byteArrayOf(), 26)).append(label)
                .append(StringDecoder.decode(byteArrayOf(), 199)).append(needsLogin)
            return DecodingAppender.appendAndBuild(byteArrayOf(-39), 240, builder)
        }
    }
}
