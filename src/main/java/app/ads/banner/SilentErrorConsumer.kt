/*
 * Drops whatever error it receives; non-Throwable input raises ClassCastException from the cast.
 */
package app.ads.banner

import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2

/**
 * 忽略错误的Consumer
 */
object SilentErrorConsumer : oO0o0oO0_2<Any> {

    override fun accept(t: Any) {
        // 错误被忽略
        t as Throwable?
    }
}
