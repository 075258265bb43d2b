package app.signin.vm

import app.common.lib.core.logging.tools.Logger
import app.text.codec.core.util.StringDecoder
import shared.core.base.functions.ValueConsumer
import support.text.ConfigHolder

class TimerErrorHandler(val viewModel: GetUpEarlyViewModel) : ValueConsumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val messageHeading = Logger.tag(StringDecoder.decode(byteArrayOf(), 123))
        messageHeading.error(ConfigHolder.decode(byteArrayOf(), 217) + throwable.message)
        viewModel.refreshTime()
    }

}
