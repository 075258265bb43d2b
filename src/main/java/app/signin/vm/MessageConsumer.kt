package app.signin.vm

import app.common.lib.core.event.model.AppEvent
import app.common.lib.core.logging.tools.Logger
import app.text.codec.core.util.StringDecoder
import shared.core.base.functions.ValueConsumer
import support.text.ConfigHolder

object MessageConsumer : ValueConsumer<AppEvent> {

    override fun accept(message: AppEvent?) {
        Logger.tag(StringDecoder.decode(byteArrayOf(), 123)).info(ConfigHolder.decode(byteArrayOf(), 179))
    }

}
