/*
 * A progress view that inflates its layout attached to itself and hands itself to the binding,
 * which reads the observable fields declared here. Setting mMoney sets the progress to the amount
 * at once, stops any earlier animation, and for a positive amount counts the progress up from 0
 * over one second, slowing toward the end. Setting mMax rebuilds the max label from the amount
 * left above mMoney and sets the max progress. mMode is read once, from the first styled
 * attribute, when the view is built.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.ObservableField

import cn.kandroidzpz.ppctsfun.R

import app.text.codec.impl.core.StringDecoder
import app.text.builder.impl.BuilderStringDecoder
import app.common.lib.ui.Styleable
import app.common.lib.ui.binding.CashProgressBinding
import game.loot.rates.AwardSlider

import support.binding.FileStore
import support.strings.ConfigHolder

class CashProgressLayout(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet, 0) {

    companion object {
        init {
            ConfigHolder.decode(byteArrayOf(), 236)
        }
    }

    private val binding: CashProgressBinding
    var mMoney = 0f
        set(value) {
            // The float is truncated for progress, so 12.7 drives the bar to 12.
            field = value
            mProgress.set(value.toInt())
            val target = field.toInt()
            // Ends the previous count-up before a new one is created, so two animators never write
            // mProgress at the same time.
            valueAnimator?.end()
            // A zero or negative amount starts no animation and leaves the truncated value set
            // above.
            if (target > 0) {
                valueAnimator = ValueAnimator.ofInt(0, target)
                valueAnimator?.apply {
                    duration = 1000L
                    interpolator = DecelerateInterpolator()
                    repeatCount = 0
                    addUpdateListener {
                        // ofInt makes animatedValue an Int, so the cast holds.
                        mProgress.set(it.animatedValue as Int)
                    }
                    start()
                }
            }
        }
    var mProgress: ObservableField<Int> = ObservableField(0)

    var sMAX: ObservableField<String> = ObservableField()

    // The setter only refreshes the label and the max progress
    var mMax: Int = 100
        set(value) {
            // The label shows what is left to earn: with value 100 and mMoney 40.5, formatValue
            // gets 59.5, so mMoney should be set before mMax.
            val money = AwardSlider.instance.formatValue(value - mMoney)
            val builder = StringBuilder()
            BuilderStringDecoder.appendDecoded(byteArrayOf(), 39, builder, money)
            sMAX.set(builder.append(StringDecoder.decode(byteArrayOf(), 11)).toString())
            // The bar's maximum sits 30 below the given value; for example, 100 gives 70.
            mMaxProgress.set(value - 30)
        }

    var mMaxProgress: ObservableField<Int> = ObservableField(0)

    var mMode: ObservableField<Int?> = ObservableField(0)

    init {
        binding = FileStore.inflate(
            LayoutInflater.from(context),
            R.layout.k4f,
            this,
            true
        )

        // The layout's expressions read progress, label and mode from this instance.
        binding.setLayout(this)


        var array: TypedArray? = null
        try {
            array = context.obtainStyledAttributes(attributeSet, Styleable.main_cash_progress)
            // Attribute index 0 picks the mode, and it defaults to 0 when absent.
            mMode.set(array.getInt(0, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even if reading the attribute throws; array stays null if
            // obtainStyledAttributes itself failed.
            array?.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

    }

    /**
     * Keeps the running count-up so the next mMoney assignment can end it.
     */
    var valueAnimator: ValueAnimator? = null
}
