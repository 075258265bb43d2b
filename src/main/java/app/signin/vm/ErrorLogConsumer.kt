package app.signin.vm

import app.common.lib.core.logging.tools.Logger
import app.text.codec.core.util.StringDecoder
import shared.core.base.functions.ValueConsumer
import support.text.ConfigHolder

object ErrorLogConsumer : ValueConsumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        Logger.tag(StringDecoder.decode(byteArrayOf(), 123)).error(ConfigHolder.decode(byteArrayOf(), 87))
    }

}
