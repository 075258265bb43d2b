package ads.flow.handler

import androidx.fragment.app.Fragment
import app.core.callback.Action
import app.download.config.ActivityLauncher
import app.route.fragment.FragmentFactory
import app.route.fragment.FragmentRouter
import app.settings.model.RequestParams
import app.settings.model.SlotConfig

/** The flow whose page is the request's [FragmentRouter.RouteRequest.url], opened in [WebFragment2] over the whole screen. */
class ErrorFlowHandler(private val request: FragmentRouter.RouteRequest) : FragmentFactory {

    override fun createFragment(sharedData: SlotConfig.AdSlot, action: Action): Fragment =
        WebFragment2().apply { args = RequestParams(request.url) }

    override fun bindView(context: ActivityLauncher) {
        context.loadMoreCount = 1
    }
}
