package app.scaffold.widget.award

import android.view.View
import android.view.ViewGroup
import app.lottie.LottieOverlay

/** A hint bubble: the Lottie animation [animationFile] (images in [imageFolder]) shown beside a view. */
class AwardState(imageFolder: String, animationFile: String) {
    private val overlay = LottieOverlay(imageFolder, animationFile)

    /** Shows the bubble in [parent] beside [target], moved by [dx], [dy] and [size] pixels across; returns its view. */
    fun showBubble(parent: ViewGroup, target: View, dx: Int, dy: Int, size: Int): View =
        overlay.attach(parent, target, dx, dy, size / parent.resources.displayMetrics.density)

    fun hideBubble(view: View?) = overlay.detach(view)
}
