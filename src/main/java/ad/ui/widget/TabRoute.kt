/*
 * Immutable holder pairing a tab id and label with its owning checker.
 */
package ad.ui.widget

import ad.status.core.api.model.check.AdStatusChecker

class TabRoute(
    @JvmField val tabId: String,
    @JvmField val owner: AdStatusChecker,
    @JvmField val label: String
)
