package app.step.provider

import app.util.text.Decoder

// Logs the failure and registers the sensor again
class ErrorResetConsumer(val cache:StepProvider) : o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2<Throwable>{
    override fun accept(error: Throwable) {
        StepProvider.logger.error(Decoder.decode(byteArrayOf(), 232) + error.message + "]")
        cache.registerSensor()
    }
}
