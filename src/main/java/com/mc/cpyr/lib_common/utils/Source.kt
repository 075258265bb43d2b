package com.mc.cpyr.lib_common.utils

/** Where a reward comes from (SourceConfig.currentSource); [desp] describes it in the log. */
enum class Source(val desp: String) {
    SUSPENSE("suspense"),
}
