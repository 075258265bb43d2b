/*
 * Wraps an atomic integer state, starting at -1, and classifies its current value through the
 * supplied FeatureFlags checks.
 */
package com.tz.gg.appproxy

import java.util.concurrent.atomic.AtomicInteger

import app.core.sdk.FeatureFlags

/**
 * 应用配置状态管理
 *
 * 业务含义：应用配置状态封装，提供原子状态管理
 *
 * 状态说明：
 * - 初始化时为 -1
 * - 状态值的含义由 FeatureFlags 判断
 */
class AppCfgState(stateChecker: FeatureFlags) : AtomicInteger(-1) {

    /** 状态检查器 */
    private val stateChecker: FeatureFlags = stateChecker

    /**
     * Success if either the allowed or the ready check accepts one read of the value.
     */
    fun isSuccess(): Boolean {
        val state = this.get()
        return stateChecker.isAllowed(state) || stateChecker.isReady(state)
    }

    fun isFailure(): Boolean {
        val state = this.get()
        return stateChecker.isEnabled(state)
    }

    fun isRunning(): Boolean {
        val state = this.get()
        return stateChecker.isActive(state)
    }

    /**
     * Narrows by keeping the low bits, so 300 becomes 44 as a Byte.
     */
    override fun toByte(): Byte = toInt().toByte()

    override fun toShort(): Short = toInt().toShort()

}
