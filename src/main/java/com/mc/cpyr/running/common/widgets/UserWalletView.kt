/*
 * A badge view that shows the user's gold, built from BadgeBinding with a container background
 * coloured from an XML attribute string. It is visible only while AppProxy.isReady() returns
 * false, and setUserGold animates the shown number toward a new total.
 */
package com.mc.cpyr.running.common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.kandroidzpz.ppctsfun.R
import app.analytics.AppProxy
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.running.common.databinding.BadgeBinding
import oO0o0oO0.o0Ooo0oO.oOoOo0.oOoOo0.ooO00oO
import oo00oooO.oOOO0OO0.ooOOooO0

class UserWalletView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context,attrs) {

    val walletBinding: BadgeBinding
    private var backgroundColor: String

    init {
        walletBinding = BadgeBinding.inflate(LayoutInflater.from(context), this,true)
        visibility = if(AppProxy.isReady()) View.GONE else View.VISIBLE
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UserWalletView)
        backgroundColor = ta.getString(0) ?: ooOOooO0.ooooOoO0(byteArrayOf(), 185)
        // The builder is given a rectangle shape, the colour string and a value from 16f, and
        // whatever oOoOo0() returns becomes the container background.
        walletBinding.container.background = ooO00oO().run {
            oO0o0oO0(Shape.RECTANGLE)
            o0o0OOO0(backgroundColor)
            oOoOo0_4 = oO0o0oO0.o0Ooo0oO.oOoOo0.oOoOo0.oOoOo0.ooO00oO.ooO00oO(16f)
            oOoOo0()
        }
        ta.recycle()
    }

    fun setUserGold(value: Int) {
        // The start value is parsed from the text on screen, so empty or non-numeric text starts
        // at 0. For example, text 120 and value 200 count up from 120 to 200 over one second.
        val userGold = walletBinding.goldText.text.toString().toIntOrNull()
        ValueAnimator.ofInt(userGold ?: 0, value).apply {
            duration = 1000
            addUpdateListener { animation ->
                walletBinding.goldText.text = animation.animatedValue.toString()
            }
            start()
        }
    }
}
