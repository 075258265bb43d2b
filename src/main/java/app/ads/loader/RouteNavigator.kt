/*
 * Declares the routing operations for ads: checking a route id, registering a result callback as a
 * guard, attaching an AdInfo to an ActivityHost, and handling back.
 */
package app.ads.loader

import app.media.item.Callback
import ui.host.ActivityHost
import ui.host.LoadListener
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo

interface RouteNavigator {
    fun canNavigate(routeId: String): Boolean

    fun registerGuard(routeId: String, guard: Callback<AdLoadResult<AdInfo>>): Boolean

    fun attachContainer(routeId: AdInfo, host: ActivityHost, callback: Callback<AdLoadResult<AdInfo>>) : LoadListener?

    fun handleBack(enableTracing: Boolean) : Boolean
}
