package app.common.core.util.log

import app.analytics.AnalyticsDispatcher

/** Records a step of a page (login clicks, navigation) as an analytics event. */
fun logInfo(message: String) = AnalyticsDispatcher.logInfo(message)
