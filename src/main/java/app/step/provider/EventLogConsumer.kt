package app.step.provider

import app.event.ProviderEvent
import crypt.text.StringDecoder

object EventLogConsumer : o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2<Any> {

    override fun accept(event: Any) {
        event as ProviderEvent
        StepProvider.logger.info(StringDecoder.decode(byteArrayOf(), 229))
    }

}
