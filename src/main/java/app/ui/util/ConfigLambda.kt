package app.ui.util

import app.animation.lifecycle.AnimationEvent
import common.state.MutableValue

// Callback that does nothing with the value it receives.
object ConfigLambda : (MutableValue<AnimationEvent>?) -> Unit {
    override fun invoke(value: MutableValue<AnimationEvent>?): Unit {
    }
}
