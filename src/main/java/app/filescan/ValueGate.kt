/*
 * Passes an integer through only while AppProxy reports its config as enabled, and reads that flag
 * again on every call.
 */
package app.filescan

import app.analytics.AppProxy

/**
 * 配置未启用时返回 1301，否则原样返回传入的值。
 */
object ValueGate {

    /**
     * @param value_code 配置启用时返回的值
     */
    fun gate(value_code: Int): Int {
        return if (AppProxy.instance.isCfgEnabled())
        {
            value_code
        } else{
            1301
        }
    }
}
