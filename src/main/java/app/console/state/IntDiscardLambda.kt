/*
 * A shared instance takes a number, converts it to Int and ignores the result.
 */
package app.console.state

/** Discards the numeric input */
internal class IntDiscardLambda : Function1<Number, Unit> {

    override fun invoke(p1: Number) {
        p1.toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = IntDiscardLambda()
    }
}
