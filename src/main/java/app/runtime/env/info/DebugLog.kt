package app.runtime.env.info

import app.base.lib.common.util.log.Logger

/** Debug lines of the run-time environment, written to the app log. */
class DebugLog private constructor() {
    fun log(message: String) = Logger.debug(message)

    companion object {
        @JvmStatic
        val instance: DebugLog by lazy { DebugLog() }
    }
}
