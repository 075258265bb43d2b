/*
 * Shows a title and a gold amount, both tinted with the color from styled attribute 0. setGoldNum
 * looks up an AdSlot stored under tag aex on this view or an ancestor. If one is found, the amount
 * text is animated over one second, through AppLog and a GoldValueCallback, from AwardSlider's
 * current value to that value plus the gain. The gain is then always added to AwardSlider, so the
 * starting point must be read before that addition.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import cn.kandroidzpz.ppctsfun.R

import app.base.lib.common.util.log.Logger
import app.common.lib.ui.Styleable
import app.common.lib.ui.widgets.GoldValueCallback
import game.loot.rates.AwardSlider
import app.animation.lifecycle.FloatValueAnimator as AppLog

import androidx.lifecycle.LifecycleOwner as AdSlot

import ext.ui.view.props.TextViewProps

class MySelfGoldView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet, 0) {

    private val log: Logger.Tagged
        get() = Logger.tag(MySelfGoldView::class.java.simpleName)

    lateinit var myselfTitle: AppCompatTextView
    lateinit var myselfGold: AppCompatTextView

    var color = 0

    init {
        View.inflate(context, R.layout.cj, this).apply {
            myselfTitle = findViewById<AppCompatTextView>(R.id.o6d)!!
            myselfGold = findViewById<AppCompatTextView>(R.id.j4w)!!
        }

        context.obtainStyledAttributes(attributeSet, Styleable.main_my_self_gold).apply {
            // A missing attribute gives color 0, which is fully transparent.
            color = getColor(0, 0)
            recycle()
        }
        TextViewProps.applyTextColor(myselfTitle, color)
        TextViewProps.applyTextColor(myselfGold, color)
    }


    fun setGoldNum(gold: Float) {
        // The tag sits on this view or on its nearest ancestor that has one
        var adSlot = getTag(R.id.aex) as AdSlot?

        if (adSlot == null) {
            var rowView: View? = null
            var parent = parent
            // The walk stops at the first parent that is not a View, or as soon as a tag is found.
            while (parent is View) {
                rowView = parent
                adSlot = rowView.getTag(R.id.aex) as AdSlot?
                parent = parent.parent
                if (adSlot != null) break
            }
        }
        // Without an AdSlot nothing is animated, but the total is still updated below.
        adSlot?.let {
            val anim = AppLog(it, GoldValueCallback(it, this, gold))
            // Read before addValue so the animation runs from the old total to the new one; for
            // example, 500 plus 20 animates 500 to 520.
            val from = AwardSlider.instance.getValue()
            anim.animate(
                myselfGold, 1000L, from, from + gold
            )
        }
        // Runs whether or not an animation was started.
        AwardSlider.instance.addValue(gold)
    }
}
