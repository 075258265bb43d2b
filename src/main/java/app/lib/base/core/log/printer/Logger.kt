package app.lib.base.core.log.printer

/** The app log, as the chat pages name it. */
typealias Logger = app.base.lib.common.util.log.Logger
