package app.common.lib.ui.widgets

import androidx.lifecycle.LifecycleOwner
import app.animation.lifecycle.AnimationEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import common.state.MutableValue

/**
 * Shows a running gold animation in [view]: while [slot] is active every labelled frame (the balance, formatted)
 * becomes the gold text. [gold] is the amount being added.
 */
class GoldValueCallback(
    private val slot: LifecycleOwner,
    private val view: MySelfGoldView,
    val gold: Float
) : (MutableValue<AnimationEvent>?) -> Unit {
    override fun invoke(state: MutableValue<AnimationEvent>?) {
        state?.observe(slot) { event ->
            if (event != null && event.isTagged) view.myselfGold.text = event.tag
        }
    }
}
