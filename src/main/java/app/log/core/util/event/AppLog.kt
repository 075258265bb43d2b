package app.log.core.util.event

/** The phrase page's event log: the app's analytics. */
typealias AppLog = app.analytics.AnalyticsDispatcher
