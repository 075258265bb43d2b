package app.logging.tree

/** Log lines through a named [app.logging.tree.LogHelper], as callers reach them: `AdLogger.LogHelper.info(helper, label, detail)`. */
internal object AdLogger {
    object LogHelper {
        @JvmStatic
        fun info(helper: app.logging.tree.LogHelper, label: String, detail: String) = helper.info(label, detail)

        @JvmStatic
        fun error(helper: app.logging.tree.LogHelper, label: String, detail: String) = helper.error(label, detail)
    }
}
