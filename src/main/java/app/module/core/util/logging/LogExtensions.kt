package app.module.core.util.logging

import app.logging.tree.LogHelper

/** An info line through this log helper. */
internal fun LogHelper.logInfo(label: String, detail: String) = info(label, detail)

/** An error line through this log helper. */
internal fun LogHelper.logError(label: String, detail: String) = error(label, detail)
