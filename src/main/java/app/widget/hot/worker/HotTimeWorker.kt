/*
 * Runs as a toggle task whose check logs a message, refreshes the hot widget through
 * HotWidgetUpdater and returns true. getTime sets the next delay so that each run lands on the
 * start of the next minute.
 */
package app.widget.hot.worker

import app.base.toggle.AbstractToggle
import app.config.ConfigHolder
import app.ad.common.base.sdk.AdLogger
import app.text.builder.BuilderStringDecoder
import app.text.codec.StringDecoder
import app.widget.hot.HotWidgetUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min

/**
 * 小部件刷新工作
 */
class HotTimeWorker : AbstractToggle() {

    companion object {
        private const val MIN_DELAY_SECONDS = 0
        private const val MAX_DELAY_SECONDS = 59
        private const val INTERVAL_SECONDS = 60

        init {
            // 类加载时解码一次，结果未使用
            StringDecoder.decode(byteArrayOf(), 177)
        }
    }

    override suspend fun check(): Boolean {
        AdLogger.i(StringDecoder.decode(byteArrayOf(), 168), StringDecoder.decode(byteArrayOf(), 177))

        // The suspend call waits until the widget update has finished on the main dispatcher.
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
        }
        return true
    }

    override fun getTime(events: Int): Long {
        // 下次触发的延迟是 60 - 当前秒数
        var secOfMin = Calendar.getInstance().get(Calendar.SECOND)
        // Calendar.SECOND already falls within 0–59, so this clamp normally leaves the value
        // unchanged.
        secOfMin = min(max(secOfMin, MIN_DELAY_SECONDS), MAX_DELAY_SECONDS)

        // At second 45 the delay is 15 s, which returns 15000 ms. At second 0 it is a full 60 s.
        val nextTriggerDelay = INTERVAL_SECONDS - secOfMin
        val tag = ConfigHolder.decode(byteArrayOf(), 189)
        val builder = StringBuilder()
        // The log text is a decoded prefix with secOfMin, then a decoded separator and the delay.
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 50, builder, secOfMin)
        AdLogger.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 107)).append(nextTriggerDelay).toString())
        return nextTriggerDelay * 1000L
    }
}
