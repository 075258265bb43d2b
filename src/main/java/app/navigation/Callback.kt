/*
 * Functional interface: a lambda can supply its single no-argument method.
 */
package app.navigation

fun interface Callback {
    fun onFinished()
}
