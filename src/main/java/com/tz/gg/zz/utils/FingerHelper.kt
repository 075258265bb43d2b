/*
 * Overlays a Lottie animation on a button inside a container, sized in dp and positioned from both
 * views' window coordinates. The helper carries the asset folder, animation file and repeat flag,
 * and adds itself as an observer of the owner's lifecycle when constructed. showAt builds and
 * starts the view, stores it on the helper, and adds it to the container; detachView later takes a
 * view out of its parent.
 */
package com.tz.gg.zz.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class FingerHelper(
    var imageFolder: String,
    var animFile: String,
    var repeat: Boolean,
    val lifecycleOwner: LifecycleOwner,
): DefaultLifecycleObserver {
    /**
     * Set by showAt, with each call replacing the previous view; null until the first call.
     */
    var animView: LottieAnimationView? = null
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animView?.cancelAnimation()
    }
    companion object {
        fun showAt(
            helper: FingerHelper,
            container: ViewGroup,
            btn: View,
            offsetX: Int = 0,
            offsetY: Int = 0,
            sizeDp: Float = 60f
        ): View {
            // Both positions are in window coordinates, so their difference gives the button's
            // offset inside the container.
            val containerLoc = IntArray(2)
            val btnLoc = IntArray(2)
            container.getLocationInWindow(containerLoc)
            btn.getLocationInWindow(btnLoc)
            val animView = LottieAnimationView(container.context).apply {
                imageAssetsFolder = helper.imageFolder
                setAnimation(helper.animFile)
                if (helper.repeat) repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
            helper.animView = animView

            // Converts dp to pixels with rounding, e.g. 60dp at density 2.75 gives 165 + 0.5,
            // truncated to 165.
            val sizeW = (sizeDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            val sizeH = (sizeDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            helper.animView!!.apply {
                // The animation's left edge sits at the button's horizontal center. Vertically it
                // is centered on the button: a 100px button with a 165px view gives (100 - 165) /
                // 2 = -32, so the view extends above the button.
                x = (btnLoc[0] - containerLoc[0] + btn.width/2 + offsetX).toFloat()
                y = (btnLoc[1] - containerLoc[1] + (btn.height - sizeH)/2 + offsetY).toFloat()
            }
            val lp = ViewGroup.LayoutParams(sizeW, sizeH)
            container.addView(animView, lp)
            return animView
        }
    }
    /**
     * Does nothing when the view is null or its parent is not a ViewGroup.
     */
    fun detachView(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
