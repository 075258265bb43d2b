package app.main.data.core.log

import app.logging.tree.LogHelper

/** Logs on a tree in the shape of its info call with the defaults filled in ([mask], [marker] unused). */
internal object Logger {
    @JvmStatic
    fun log(tree: LogHelper, tag: String, message: String, error: Throwable?, mask: Int, marker: Any?) =
        tree.info(tag, message, error)
}
