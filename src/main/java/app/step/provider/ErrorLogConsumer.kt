package app.step.provider

import crypt.text.StringDecoder

object ErrorLogConsumer : o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2<Throwable> {
	
	override fun accept(error: Throwable) {
		StepProvider.logger.error(StringDecoder.decode(byteArrayOf(), 22) + error.message + "]")
	}
	
}
