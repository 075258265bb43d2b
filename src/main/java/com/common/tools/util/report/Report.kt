package com.common.tools.util.report

/** State of the report (statistics) module: ready once it has been initialised. */
object Report {
    @Volatile
    @JvmStatic
    var ready: Boolean = false

    @JvmStatic
    fun isReady(): Boolean = ready
}
