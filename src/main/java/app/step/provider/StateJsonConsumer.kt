package app.step.provider

import app.util.text.Decoder
import crypt.text.StringDecoder

class StateJsonConsumer(val cache:StepProvider) : o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2<String>{
    override fun accept(value: String) {
        value?.also {
            cache.pageResult = try {
                cache.gson().fromJson(value, PageResult::class.java)
            } catch (e: Exception) {
                StepProvider.logger.error(StringDecoder.decode(byteArrayOf(), 57) + e.message + "]")
                PageResult(arrayListOf(), 0)
            }
            StepProvider.logger.info(Decoder.decode(byteArrayOf(), 90) + cache.currentSteps + StringDecoder.decode(byteArrayOf(), 244) + cache.minSensorValue + Decoder.decode(byteArrayOf(), 66) + cache.offsetSteps + "]")
        }
    }
}
