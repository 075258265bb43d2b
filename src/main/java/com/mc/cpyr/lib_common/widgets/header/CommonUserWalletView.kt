/*
 * Builds a wallet header that inflates its own layout, paints its container as a rounded rectangle
 * in a color taken from XML attributes, and animates the gold figure toward a new amount.
 * setUserGold starts each animation from the number currently shown in goldText and passes every
 * frame to a WalletBalanceUpdater that holds this view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.analytics.AppProxy
import app.lib.common.core.databinding.UserWalletBinding
import app.wallet.WalletBalanceUpdater
import app.ui.drawable.shape.ShapeBuilder
import app.ui.drawable.shape.util.DpUtils
import cn.kandroidzpz.ppctsfun.R
import com.github.forjrking.drawable.Shape
import support.text.StringDecoder

class CommonUserWalletView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    val binding: UserWalletBinding
    lateinit var backgroundColor: String

    init {
        val binding: UserWalletBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bzc, this, true)
        this.binding = binding
        // The header is visible only while AppProxy.isReady() returns false.
        isVisible = AppProxy.isReady().not()
        context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView).apply {
            // Index 0 is the first attribute of the CommonUserWalletView styleable; if it is
            // unset, a default from StringDecoder is used.
            backgroundColor = getString(0) ?: StringDecoder.decode(byteArrayOf(), 173)
            binding.container.background = ShapeBuilder().apply {
                setShape(Shape.RECTANGLE)
                setColor(backgroundColor)
                // A 16dp radius is converted to pixels for the current screen density.
                cornerRadius = DpUtils.dpToPx(16f)
            }.build()
            // The array is recycled only after the shape is built, because getString must read
            // from a TypedArray that is still live.
            recycle()
        }
    }

    fun setUserGold(gold: Float) {
        // If the shown text is not a number, the animation starts at 0f. For example, text "12.5"
        // with gold 20f animates from 12.5 to 20 over 1000 ms.
        val startValue = binding.goldText.text.toString().toFloatOrNull() ?: 0f
        ValueAnimator.ofFloat(startValue, gold).apply {
            duration = 1000
            addUpdateListener(WalletBalanceUpdater(this@CommonUserWalletView))
            start()
        }
    }
}
