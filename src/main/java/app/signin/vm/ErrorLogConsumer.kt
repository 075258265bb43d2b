/*
 * Logs a fixed error entry under a fixed tag whenever a Throwable is delivered, without reading
 * the throwable itself.
 */
package app.signin.vm

import app.base.lib.common.util.log.Logger
import app.text.codec.core.util.StringDecoder
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer
import support.text.ConfigHolder

object ErrorLogConsumer : ValueConsumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Logger.tag(StringDecoder.decode(byteArrayOf(), 123)).error(ConfigHolder.decode(byteArrayOf(), 87))
    }

}
