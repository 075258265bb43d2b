/*
 * Places a Lottie animation over a target view inside a parent. show reads both views' window
 * positions, builds the animation from the configured asset folder and name, sizes it as a dp
 * square, positions it relative to the parent, adds it and returns the new view.
 */
package app.overlay

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import support.text.StringDecoder

class LottieOverlay(
        var imageFolder: String = StringDecoder.decode(byteArrayOf(), 42),
        var animationName: String = StringDecoder.decode(byteArrayOf(), 89),
        var repeat: Boolean = true
) {

    fun show(
            parent: ViewGroup,
            view: View,
            offsetX: Int = 0,
            offsetY: Int = 0,
            size: Float = 60f
    ): View {
        val parentLocation = IntArray(2)
        val viewLocation = IntArray(2)
        // Both positions are taken in window coordinates, so their difference gives the target's
        // offset inside the parent.
        parent.getLocationInWindow(parentLocation)
        view.getLocationInWindow(viewLocation)
        val context = parent.context
        val lottieView = LottieAnimationView(context).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationName)
            // When repeat is false, the view keeps Lottie's default repeat count.
            if (repeat) repeatCount = ValueAnimator.INFINITE
            o00oOo0O()
        }

        val width = DimensUtils.dpToPx(size).toInt()
        val height = DimensUtils.dpToPx(size).toInt()

        // The overlay's left edge starts at the target's horizontal center; for example, a target
        // at x 100 in the parent with width 80 and offsetX 0 gives x 140.
        lottieView.x =
                (viewLocation[0] - parentLocation[0] + view.width / 2 + offsetX).toFloat()
        // Vertically the overlay is centered; for example, a target at y 50 with height 100 and a
        // 120 px overlay gives 50 + (100 - 120) / 2 = 40.
        lottieView.y = (viewLocation[1] - parentLocation[1] + (view.height - height) / 2 + offsetY).toFloat()

        parent.addView(lottieView, ViewGroup.LayoutParams(width, height))
        return lottieView
    }


}
