/*
 * Helpers that scale-pulse a view under a lifecycle owner and make a dialog fragment's dialog
 * non-dismissible by the user.
 */
package app.ui.util

import android.view.KeyEvent
import android.view.View
import app.animation.lifecycle.PulseAnimatorSet
import androidx.lifecycle.LifecycleOwner as AdSlot
import app.core.base.common.dialog.BaseDialogFragment

/**
 * View zoom in/out animation utility
 */
fun View.zoomAnimate(
    slot: AdSlot,
    minScale: Float = 1f,
    maxScale: Float = 1.1f,
    durationMs: Long = 1000L
) {
    // Scales minScale to maxScale and back; ConfigLambda discards the animator's event callback.
    PulseAnimatorSet(slot, ConfigLambda).animate(this, durationMs, minScale, maxScale, minScale)
}

/**
 * Dialog configuration: no cancel on touch outside, disable back key
 */
fun configureDialog(fragment: BaseDialogFragment) {
    fragment.apply {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true consumes the back key; other keys pass through.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
