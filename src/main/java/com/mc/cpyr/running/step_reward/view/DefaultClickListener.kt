/*
 * Click listener that ignores which view was clicked and shows one fixed decoded message as a
 * toast.
 */
package com.mc.cpyr.running.step_reward.view

import android.view.View

import app.ui.util.ToastUtils as ToastHelper

import shared.text.TextDecoder

object DefaultClickListener : View.OnClickListener {
  override fun onClick(view: View?) {
    ToastHelper.show(TextDecoder.decode(byteArrayOf(), 201))
  }
}
