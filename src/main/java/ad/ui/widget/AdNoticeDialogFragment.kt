package ad.ui.widget

import ad.status.core.api.model.check.AdStatusChecker

/** The news list's injection module: its page [text] and page owner [checker], which the providers require set. */
class AdNoticeDialogFragment(
    @JvmField val text: String?,
    @JvmField val checker: AdStatusChecker?,
)
