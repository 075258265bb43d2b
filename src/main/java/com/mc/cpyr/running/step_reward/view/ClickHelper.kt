package com.mc.cpyr.running.step_reward.view

import android.view.View

/** Sets a click action given as a function on a view. */
object ClickHelper {
    fun setOnClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
