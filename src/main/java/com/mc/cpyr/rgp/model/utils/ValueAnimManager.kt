/*
 * Ties one lazily created ValueAnimator to a lifecycle owner and cancels it when that owner is
 * destroyed.
 */
package com.mc.cpyr.rgp.model.utils

import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class ValueAnimManager(val owner: LifecycleOwner) : DefaultLifecycleObserver{

     val animator : ValueAnimator by lazy {
        ValueAnimator()
    }

    init {
        // Registering in init means every instance observes its owner from construction.
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun clearAnim(){
        // Reading animator here creates it if it was never used.
        animator.cancel()
    }

    // Annotated callbacks are not dispatched to a DefaultLifecycleObserver.
    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        clearAnim()
    }

}
