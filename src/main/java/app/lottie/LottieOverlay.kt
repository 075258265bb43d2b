package app.lottie

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.airbnb.lottie.LottieAnimationView
import app.base.di.holder.AppComponentHolder
import app.overlay.o00oOo0O
import app.text.decoding.core.impl.TextDecoder
import lib.strings.StringDecoder

class LottieOverlay(
    var imageFolder: String = TextDecoder.decode(byteArrayOf(), 206),
    var animationFile: String = StringDecoder.decode(byteArrayOf(), 84),
    var loop: Boolean = true
) {
    fun detach(view: View?) {
        if (view != null) {
            val parent: ViewParent? = view.getParent()
            if (parent != null && parent as ViewParent is ViewGroup) {
                val group: ViewParent = parent as ViewGroup
                (group as ViewGroup).removeView(view)
            }
        }
    }

    /**
     * Attach a Lottie overlay to a view group, positioned relative to a target view.
     * @param overlayView ViewGroup to attach this animation to
     * @param targetView any view which we want animate near
     * @param dodgeX number of pixels to add to this Lottie overlay's `x` value
     * @param dodgeY number of pixels to add to this Lottie overlay's `y` value
     * @param overlaySizeDp size dimension of this overlay in `dp`
     */
    fun attach(
        overlayView: ViewGroup, targetView: View,
        dodgeX: Int, dodgeY: Int,
        overlaySizeDp: Float
    ): View {
        val overlayPosition = IntArray(2)
        val targetPosition = IntArray(2)
        overlayView.getLocationInWindow(overlayPosition)
        targetView.getLocationInWindow(targetPosition)
        val context: Context = overlayView.getContext()
        val lottie = LottieAnimationView(context)
        lottie.setImageAssetsFolder(imageFolder)
        lottie.setAnimation(animationFile)
        if (loop) lottie.setRepeatCount(-1 /*LottieDrawable.INFINITE*/)
        lottie.o00oOo0O()

        val overlaySizePx = (AppComponentHolder.baseAppComponent.appContext().getResources().getDisplayMetrics().density * overlaySizeDp + 0.5f).toInt()
        val overlaySizePy = (AppComponentHolder.baseAppComponent.appContext().getResources().getDisplayMetrics().density * overlaySizeDp + 0.5f).toInt()
        lottie.setX(targetPosition[0].toFloat() - overlayPosition[0] + targetView.width / 2 + dodgeX)
        lottie.setY(targetPosition[1].toFloat() - overlayPosition[1] + (targetView.height - overlaySizePy) / 2 + dodgeY)
        overlayView.addView(lottie, ViewGroup.LayoutParams(overlaySizePx, overlaySizePy))
        return lottie
    }
}
