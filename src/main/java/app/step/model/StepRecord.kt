/*
 * Holds one day's step count, goal and whether the goal was reached. toString appends a label
 * before each of the four fields in declaration order, then passes the builder to
 * BuilderStringDecoder.build and returns that call's result.
 */
package app.step.model

import app.text.builder.core.BuilderStringDecoder
import app.text.codec.core.util.StringDecoder
import support.text.ConfigHolder

/**
 * 步数记录类 - 用于存储特定日期的步数记录
 */
data class StepRecord(
    var reached: Boolean,    // 是否达到目标
    val goal: Int,           // 步数目标
    val steps: Int,          // 实际步数
    val timestamp: Long      // 时间戳
) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ConfigHolder.decode(byteArrayOf(), 40)).append(reached)
            .append(StringDecoder.decode(byteArrayOf(), 227)).append(goal)
            .append(ConfigHolder.decode(byteArrayOf(), 1)).append(steps)
            .append(ConfigHolder.decode(byteArrayOf(), 161)).append(timestamp)
        return BuilderStringDecoder.build(byteArrayOf(84), 125, builder)
    }
}
