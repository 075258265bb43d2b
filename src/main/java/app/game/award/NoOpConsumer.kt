/*
 * Accepts any value and discards it. instance is one shared copy typed for Any.
 */
package app.game.award

import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2

class NoOpConsumer<T>() : oO0o0oO0_2<T & Any> {
    override fun accept(t: T & Any) {
        // 不做任何事情
    }

    companion object {
        /**
         * 共享实例
         */
        val instance = NoOpConsumer<Any>()
    }
}
