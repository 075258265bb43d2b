package com.app.main.base.util.anim

import android.animation.ObjectAnimator
import android.util.Property
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.lifecycle.BaseAnimationDriver

/**
 * Animates one property of a view through the given values, paused and cancelled with [owner]'s lifecycle, and
 * hands each frame's value to the page through the live value given to [onAnimate].
 */
abstract class PropertyAnimationDriver(
    owner: LifecycleOwner,
    onAnimate: (MutableLiveData<Float>) -> Unit,
    private val property: Property<View, Float>
) : BaseAnimationDriver(owner, {}) {
    private val value = MutableLiveData<Float>()
    private var animator: ObjectAnimator? = null

    init {
        onAnimate(value)
    }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, property, *values).apply {
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = duration
            addUpdateListener { value.value = it.animatedValue as Float }
            start()
        }
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        animator = null
    }
}

class TranslationAnimationDriver(owner: LifecycleOwner, onAnimate: (MutableLiveData<Float>) -> Unit) :
    PropertyAnimationDriver(owner, onAnimate, View.TRANSLATION_X)

class ScaleAnimationDriver(owner: LifecycleOwner, onAnimate: (MutableLiveData<Float>) -> Unit) :
    PropertyAnimationDriver(owner, onAnimate, View.SCALE_X)

class AlphaAnimationDriver(owner: LifecycleOwner, onAnimate: (MutableLiveData<Float>) -> Unit) :
    PropertyAnimationDriver(owner, onAnimate, View.ALPHA)

class RotationAnimationDriver(owner: LifecycleOwner, onAnimate: (MutableLiveData<Float>) -> Unit) :
    PropertyAnimationDriver(owner, onAnimate, View.ROTATION)
