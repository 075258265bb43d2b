/*
 * Builds an ad fragment from a route request. The request's flow path fills an AdConfig, which is
 * handed to AdPFragment as a parcelable argument, and a countdown callback on the fragment runs
 * the given action. bindView separately sets fixed display options on the launcher.
 */
package app.flow.ads

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.media.item.Callback
import app.core.callback.Action
import app.download.config.ActivityLauncher
import app.route.fragment.FragmentFactory
import app.ad.config.AdConfig
import app.route.fragment.FragmentRouter.RouteRequest as FlowRequest
import app.settings.model.SlotConfig
import app.util.text.codec.impl.TextDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.zz.ul.style.plaque.AdPFragment

class PlaqueFragmentFactory(@JvmField val request: FlowRequest) :FragmentFactory {

    override fun createFragment(slot: SlotConfig.AdSlot, action: Action): Fragment {
        var path: FlowPath = request.toFlowPath();
        val config = AdConfig(100,slot.isClosed())
        // Steps 1 to 4 of the path each supply one config field through getStepAdName, in this
        // order.
        config.adUnit = path.getStepAdName(1)
        config.appId = path.getStepAdName(2)
        config.userAgent = path.getStepAdName(3)
        config.channel =  path.getStepAdName(4)
        config.placementId =  path.from
        config.scene = path.flowKey
        config.extras = path.param;
        config.reportEnabled = request.singleTop
        // Runs the action once the countdown reaches zero.
        val callback = object :Callback<Int>{
            override fun accept(it: Int) {
                // Every value at or below zero calls execute, because nothing here records that
                // the action has already run.
                if(it <= 0 ) {
                    action.execute()
                }
            }
        }
        val bundle = Bundle()
        bundle.putParcelable(TextDecoder.decode(byteArrayOf(), 51), config)
        val fragment = AdPFragment()
        fragment.arguments = bundle
        // The callback is assigned directly on the fragment, so it is not part of the bundle
        // arguments.
        fragment.countdownCallback = callback
        return fragment
    }

    override fun bindView(launcher: ActivityLauncher) {
        // All four options are constants, and none depends on the request or the slot.
        launcher.loadMoreCount = 1
        launcher.cancelable = false
        launcher.showTitle = true
        launcher.highlight = false
    }

}
