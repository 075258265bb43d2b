package app.data.storage.db.kv.prefs

import app.base.lib.common.util.log.Logger

/** A request scheduler's log, named by its store. */
object PrefsStore {
    @JvmStatic
    fun open(name: String): Logger.Tagged = Logger.getLogger(name)
}
