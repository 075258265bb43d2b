/*
 * Inflates a toolbar layout into this view and configures it once from styled attributes. The init
 * block reads a background and a mode, sets wallet and back-button visibility from the mode, then
 * attaches click handlers built from this toolbar. Callers set the listener afterwards and push
 * balances through setWalletBalance.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.kandroidzpz.ppctsfun.R
import com.mc.cpyr.running.common.databinding.ConfigHolder
import app.animation.ToolbarActionClickListener
import app.animation.ToolbarBackClickListener

class CommonToolbar(
  context: Context,
  attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

  private var mode: Int = 0
  private lateinit var backgroundDrawable: Drawable
  private lateinit var binding: ConfigHolder
  @JvmField
  var toolbarListener: ToolbarListener? = null

  val walletView get() = binding.walletView

  init {
    val inflater = LayoutInflater.from(context)
    binding = DataBindingUtil.inflate(inflater, R.layout.ygs, this, true)

    val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CommonToolbar)
    // Index 0 of the styleable; with no drawable given, this falls back to ColorDrawable(-1),
    // which is opaque white in ARGB.
    backgroundDrawable =
      typedArray.getDrawable(0)
        ?: ColorDrawable(-1)
    // Index 1, defaulting to 0; any other value, such as 1, shows both the wallet and the back
    // button.
    mode = typedArray.getInt(1, 0)

    // Mode 0 hides the wallet, mode 2 hides the back button.
    binding.walletView.visibility = if (mode == 0) GONE else VISIBLE
    binding.backView.visibility = if (mode == 2) GONE else VISIBLE
    binding.toolbarContainer.background = backgroundDrawable

    // Recycled only after both reads, since the array must not be read once recycled.
    typedArray.recycle()

    binding.backView.setOnClickListener(ToolbarActionClickListener(this))
    binding.walletView.setOnClickListener(ToolbarBackClickListener(this))
  }

  /**
   * Writes the same field as assigning toolbarListener directly.
   */
  fun setToolbarListener(listener: ToolbarListener) {
    this.toolbarListener = listener
  }

  fun setWalletBalance(
    gold: Int,
  ) {
    binding.walletView.setUserGold(gold)
  }

  interface ToolbarListener {
    fun onWalletClick()
    fun onBackClick()
  }
}
