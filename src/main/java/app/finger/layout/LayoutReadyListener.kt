/*
 * Places FingerprintFragment's 130 dp finger animation over actionButton within layout after the
 * watched view's next layout, and keeps the result in animationView.
 */
package app.finger.layout

import android.view.View
import app.main.core.ui.generated.databinding.LayoutBinding

/**
 * OnLayoutChangeListener：按钮完成布局
 * 关监听 → 判断可见 → 显示引导
 */
class LayoutReadyListener(
    val fragment: FingerprintFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)

        // A hidden fragment gets no animation, and because the listener is already removed, no
        // retry happens.
        if (!fragment.isVisible) return

        val binding = fragment.requireBinding() as LayoutBinding

        fragment.animationView = fragment.fingerHelper.showAt(
            binding.layout,
            binding.actionButton,
            finger_size_dp = 130f
        )
    }
}
