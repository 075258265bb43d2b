package ad.feed.base.util.log

import app.base.lib.common.util.log.Logger
import app.storage.CacheDirProvider

/** Logs [message] under [tag] at info level. */
fun CacheDirProvider.info(tag: String, message: String) = Logger.info(tag, message)
