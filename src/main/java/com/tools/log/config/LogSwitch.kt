package com.tools.log.config

import app.analytics.DebugFlags

/** Whether log lines of a level are written: only in a debug build. (Other LogSwitch imports point here.) */
object LogSwitch {
    @JvmStatic
    fun isEnabled(level: Int): Boolean = level > 0 && DebugFlags.isDebugEnabled()

    @JvmStatic
    fun isLoggable(level: Int): Boolean = isEnabled(level)
}
