/*
 * Logs a fixed info entry under a fixed tag for each delivered event; the event is never read, so
 * every value produces the same line.
 */
package app.signin.vm

import base.cache.PutResult as AppEvent
import app.base.lib.common.util.log.Logger
import app.text.codec.core.util.StringDecoder
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer
import support.text.ConfigHolder

object MessageConsumer : ValueConsumer<AppEvent> {

    override fun accept(message: AppEvent) {
        Logger.tag(StringDecoder.decode(byteArrayOf(), 123)).info(ConfigHolder.decode(byteArrayOf(), 179))
    }

}
