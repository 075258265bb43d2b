package app.ui.gold.pop.main

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The pop dialog's effect area; [stopEffect] ends its running animation. */
class LavaLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun stopEffect() {
        clearAnimation()
    }
}
