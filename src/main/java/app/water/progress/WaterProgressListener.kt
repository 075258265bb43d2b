package app.water.progress

import android.animation.ValueAnimator
import app.feature.main.module.water.databinding.WaterBinding
import com.mc.cpyr.amazing.module_water.view.WaterFragment

/** ValueAnimator listener that updates progress text during animation */
class WaterProgressListener(val fragment: WaterFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        (fragment.binding as WaterBinding).progressText.text = "$animatedValue%"
    }
}
