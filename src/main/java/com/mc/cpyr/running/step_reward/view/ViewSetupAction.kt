/*
 * Click action that shows one fixed decoded toast message and never uses the view passed to it.
 */
package com.mc.cpyr.running.step_reward.view

import android.view.View

import app.strings.codec.impl.core.StringDecoder
import app.ui.util.ToastUtils as ToastHelper

object ViewSetupAction : (View) -> Unit {
  override fun invoke(view: View) {
    ToastHelper.show(StringDecoder.decode(byteArrayOf(), 193))
  }
}
