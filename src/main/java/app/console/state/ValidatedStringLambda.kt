/*
 * Returns each input string as is, shared through one INSTANCE field for callers.
 */
package app.console.state

/** Identity lambda on strings */
internal class ValidatedStringLambda : Function1<String, String> {

    override fun invoke(input: String): String = input

    companion object {
        @JvmField
        val INSTANCE = ValidatedStringLambda()
    }
}
