package app.core.ad.ui.page

import app.base.lib.common.util.log.Logger
import app.settings.model.RequestParams

/** Records how a flow's landing page ended ([attempt]: 1 opened by an app, 3 failed, 2 otherwise). */
class AdStatusChecker(private val params: RequestParams) : Runnable {
    var attempt = 0

    override fun run() {
        Logger.getLogger(oo00oooO.oOOO0OO0.HiddenToken.token(-17)).info(params.url + " " + attempt)
    }
}
