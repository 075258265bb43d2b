package app.console.state

/**
 * Singleton (Int) -> Unit that ignores its argument.
 */
object IntUnitLambda : Function1<Int, Unit> {
    override fun invoke(intValue: Int) {
    }
}
