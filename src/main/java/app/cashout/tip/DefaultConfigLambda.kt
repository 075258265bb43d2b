/*
 * No-op callback object: invoking it does nothing.
 */
package app.cashout.tip

/**
 * 占位符点击时的空回调
 */
object DefaultConfigLambda : Function0<Unit> {
    override fun invoke() {
    }
}
