package app.page

import app.logging.tree.LogHelper

/** The news pages' log helper. */
internal object AppLog : LogHelper() {
    /** The helper itself, for callers that reach it as a shared instance. */
    val instance: AppLog
        get() = this
}
