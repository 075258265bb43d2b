package app.step.provider

import app.overlay.DateUtils
import crypt.text.StringDecoder

class PageJsonConsumer(val cache:StepProvider) : o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2<String>{
    override fun accept(value: String) {
        value?.also {
            cache.stepData = try {
                cache.gson().fromJson(value, PageInfo::class.java)
            } catch (e: Exception) {
                StepProvider.logger.error(StringDecoder.decode(byteArrayOf(), 72) + e.message + "]")
                PageInfo()
            }
            // Stored data from another day starts over
            if(DateUtils.isDifferentDay(cache.stepData.timestamp)){
                cache.stepData = PageInfo()
                cache.minSensorValue += cache.stepData.size
            }else{
                cache.minSensorValue = cache.stepData.total
            }
            cache.currentSteps = cache.stepData.size
            cache.offsetSteps = cache.stepData.index
            StepProvider.logger.info("${StringDecoder.decode(byteArrayOf(), 33)}${cache.currentSteps}${StringDecoder.decode(byteArrayOf(), 184)}${cache.minSensorValue}${StringDecoder.decode(byteArrayOf(), 61)}${cache.offsetSteps}]")
        }
        cache.registerSensor()
    }
}
