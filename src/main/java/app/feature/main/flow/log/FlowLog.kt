package app.feature.main.flow.log

import app.base.lib.common.util.log.Logger

/** The log of the flow pages. */
object FlowLog {
    @JvmStatic
    fun getLogger(): Logger.Tagged = Logger.getLogger(oo00oooO.oOOO0OO0.HiddenToken.token(-14))
}
