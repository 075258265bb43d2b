package app.core.lib.common.effect

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Makes a view blink (fades it in and out) while its owner lives. */
object BlinkEffect {
    @JvmStatic
    fun start(view: View, owner: LifecycleOwner) {
        val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.5f, 1f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
        }
        animator.start()
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = animator.cancel()
        })
    }
}
