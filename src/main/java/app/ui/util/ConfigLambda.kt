package app.ui.util

import lib.core.MutableValue

// Callback that does nothing with the value it receives.
object ConfigLambda : (MutableValue) -> Unit {
    override fun invoke(value: MutableValue): Unit {
    }
}
