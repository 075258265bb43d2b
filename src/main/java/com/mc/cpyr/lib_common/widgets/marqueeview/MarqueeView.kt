/*
 * Shows text items one at a time in a ViewFlipper that advances every interval milliseconds. The
 * constructor reads the text look, gravity, font and in/out animation pair from XML attributes.
 * createItemView reuses the child one slot past the displayed one, wrapping at three, or builds a
 * styled TextView if that slot is empty. It then stamps the view with itemIndex. position reads
 * that stamp back from the displayed child, and each item's click listener reports it to
 * onItemClickListener.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat
import app.lib.common.core.widgets.marquee.MarqueeItem
import cn.kandroidzpz.ppctsfun.R

class MarqueeView(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {
    var itemIndex: Int = 0
    var interval: Int = 3000
    var animationDuration: Int = 1000
    var textSize: Int = 14
    var textColor: Int = 0xFF000000.toInt()
    var gravity: Int = Gravity.LEFT or Gravity.CENTER_VERTICAL
    var inAnimRes: Int = R.anim.rmk
    var outAnimRes: Int = R.anim.dyv
    var messages: MutableList<Any> = mutableListOf<Any>()
    var hasExtraText = false
    var singleLine = false
    var typeface: Typeface? = null
    var animStyle: Int = 0
    var pendingFlag = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView, 0, 0)
        // The numbers passed to the TypedArray getters are positions in the MarqueeView styleable
        // array.
        interval = a.getInteger(4, interval)
        hasExtraText = a.hasValue(0)
        animationDuration = a.getInteger(0, animationDuration)
        singleLine = a.getBoolean(5, false)
        if (a.hasValue(7)) {
            // getDimension returns pixels. Dividing by density turns that back into units for
            // setTextSize, which treats its float as sp. For example, 42px at density 3 gives 14.
            textSize = a.getDimension(7, textSize.toFloat()).toInt()
            textSize = (textSize / this.context.resources.displayMetrics.density).toInt()
        }
        textColor = a.getColor(6, textColor)
        val tfId: Int = a.getResourceId(2, 0)
        if (tfId != 0) {
            typeface = ResourcesCompat.getFont(context, tfId)
        }
        // Any value outside 0–2 keeps the initial left, vertically centered gravity.
        when (a.getInt(3, 0)) {
            0 -> gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            1 -> gravity = Gravity.CENTER
            2 -> gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        if (a.hasValue(1)) {
            animStyle = a.getInt(1, animStyle)
            // Styles 0–3 each pick an in/out animation pair. An unknown style keeps the pair set
            // by the field initializers.
            when (animStyle) {
                0 -> {
                    inAnimRes = R.anim.rmk
                    outAnimRes = R.anim.dyv
                }

                1 -> {
                    inAnimRes = R.anim.cyt
                    outAnimRes = R.anim.ih9
                }

                2 -> {
                    inAnimRes = R.anim.yvh
                    outAnimRes = R.anim.ms0
                }

                3 -> {
                    inAnimRes = R.anim.o89
                    outAnimRes = R.anim.etj
                }
            }
        } else {
            inAnimRes = R.anim.rmk
            outAnimRes = R.anim.dyv
        }
        a.recycle()
        // This applies the configured interval as the ViewFlipper's auto-advance period.
        setFlipInterval(interval)
    }


    fun createItemView(text: Any): TextView {
        // This checks the child after the displayed one, wrapping at 3, so displayedChild 2 checks
        // child 0. getChildAt returns null for an index past the child count, which leads to a new
        // TextView.
        var textView: TextView? = getChildAt((displayedChild + 1) % 3) as TextView?
        if (textView == null) {
            textView = TextView(context).apply {
                gravity = this@MarqueeView.gravity or Gravity.CENTER_VERTICAL
                setTextColor(textColor)
                setTextSize(this@MarqueeView.textSize.toFloat())
                includeFontPadding = true
                isSingleLine = singleLine
                if (singleLine) {
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
                this@MarqueeView.typeface?.let {
                    setTypeface(it)
                }
                // The click reports position, which is read from the displayed child rather than
                // from this view's own tag.
                setOnClickListener {
                    onItemClickListener?.run {
                        onItemClick(position, it as TextView)
                    }
                }
            }
        }
        // A MarqueeItem supplies its text through text(). Any other non-CharSequence value shows
        // an empty string.
        textView.text = when (text) {
            is CharSequence -> text
            is MarqueeItem -> text.text()
            else -> ""
        }
        // The tag links the view to itemIndex so that position can recover it later.
        textView.tag = itemIndex
        return textView
    }

    /**
     * 获取当前显示 item 的位置
     */
    val position: Int
        get() {
            val currentView: View = currentView
            val tag = currentView.tag
            // The cast fails if the displayed child has no Int tag, for example a child not
            // prepared by createItemView.
            return tag as Int
        }

    /**
     * While this is null, clicks on items do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        /**
         * 点击 ViewFiipper，获取点击的 item 位置和内容
         */
        fun onItemClick(position: Int, textView: TextView?)
    }

    companion object {
        const val START_POSITION: Int = 0
    }
}
