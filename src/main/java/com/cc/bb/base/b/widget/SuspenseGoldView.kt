package com.cc.bb.base.b.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A held-gold bubble: claimable when [canReceive] and not counting down. */
class SuspenseGoldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var countDownState = false

    var canReceive = false
}
