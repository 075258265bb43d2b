package ad.ui.widget

import ad.core.status.AdStatusChecker

class TabRoute(
    @JvmField val tabId: String,
    @JvmField val owner: AdStatusChecker,
    @JvmField val label: String
)
