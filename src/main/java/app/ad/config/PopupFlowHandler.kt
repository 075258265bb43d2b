package app.ad.config

import app.flow.ads.PlaqueFragmentFactory
import app.route.fragment.FragmentFactory
import app.route.fragment.FragmentRouter

/**
 * The popup flows' page: the popup-scenes page that takes this package's [AdConfig] is not in the first commit,
 * so the plaque page, built from the same config, stands for it.
 */
class PopupFlowHandler(request: FragmentRouter.RouteRequest) : FragmentFactory by PlaqueFragmentFactory(request)
