/*
 * Creates the flow page fragment and sets up its launcher. createFragment derives one flow path
 * from pathProvider and sends two analytics events with path.param around a log line naming
 * path.flowKey. It then builds an ARouter route carrying the path and a closed flag and returns
 * the resulting Fragment. bindView only sets mode, paging and highlight on the given
 * ActivityLauncher.
 */
package ad.flow.factory

import androidx.fragment.app.Fragment
import app.base.common.fragment.core.page.ScreenSize as ScreenUtils
import app.core.callback.Action
import app.analytics.AnalyticsDispatcher
import app.settings.model.SlotConfig
import app.download.config.ActivityLauncher
import app.download.config.LaunchKeys
import app.feature.main.flow.log.FlowLog
import app.route.fragment.FragmentFactory
import app.route.fragment.FragmentRouter.RouteRequest
import com.alibaba.android.arouter.launcher.ARouter as Router

class FlowPageHandler(
    val pathProvider: RouteRequest
) : FragmentFactory {

    override fun createFragment(adSlot: SlotConfig.AdSlot, callback: Action): Fragment {
        val path = pathProvider.toFlowPath()
        AnalyticsDispatcher.dispatchEvent(oO0o0oO0.oO0000O.ooO00oO.ooO00oO.oOoOo0.oOoOo0.oo0O00oo(), path.param)
        val logger = FlowLog.getLogger()
        val bs = byteArrayOf()
        oO0o0oO0.oO0000O.ooO00oO.ooO00oO.oOoOo0.oOoOo0.oOoOo0(bs, 251)
        logger.log(
            String(bs, Charsets.UTF_8)
                    + oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 216)
                    + path.flowKey + "]"
        )
        AnalyticsDispatcher.dispatchEvent(oO0o0oO0.oO0000O.ooO00oO.ooO00oO.oOoOo0.oOoOo0.oo0Oooo(), path.param)
        // navigable mirrors request.isClosed() and travels as a boolean extra on the route.
        val navigable = pathProvider.request.isClosed()
        // A null or non-Fragment navigation() result throws NullPointerException instead of
        // returning null.
        val fragment = Router.getInstance().build(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 20))
            .withSerializable(LaunchKeys.extraKey, path)
            .withBoolean(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 93), navigable)
            .navigation() as? Fragment
            ?: throw NullPointerException(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 114))
        return fragment
    }

    override fun bindView(config: ActivityLauncher) {
        config.mode = 17
        // All four paging values come from the same ScreenUtils.size() call.
        config.setPaging(ScreenUtils.size(), ScreenUtils.size(), ScreenUtils.size(), ScreenUtils.size())
        config.highlight = true
    }
}
