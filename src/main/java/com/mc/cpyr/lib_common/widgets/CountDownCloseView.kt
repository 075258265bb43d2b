/*
 * A skip control that stays disabled while a countdown label ticks once per second, then enables
 * itself when the timer finishes. The length in seconds comes from styled attribute 0, defaulting
 * to 3, and the timer starts as soon as the view is built. cancelTimer stops the countdown and
 * drops the timer.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import cn.kandroidzpz.ppctsfun.R

import app.base.lib.common.util.log.Logger
import app.common.lib.ui.Styleable

import support.strings.ConfigHolder

class CountDownCloseView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet, 0) {

    private val log: Logger.Tagged
        get() = Logger.tag(ConfigHolder.decode(byteArrayOf(), 1))

    lateinit var textView: AppCompatTextView
    lateinit var closeView: AppCompatImageView
    var timer: CountDownTimer? = null


    var countDownSeconds = 3

    init {
        View.inflate(context, R.layout.sn_, this).apply {
            textView = findViewById<AppCompatTextView>(R.id.vgw)!!
            closeView = findViewById<AppCompatImageView>(R.id.ebm)!!
        }
        context.obtainStyledAttributes(attributeSet, Styleable.main_count_down)
            .let {
                countDownSeconds = it.getInteger(0, 3)
                it.recycle()
            }
        isEnabled = false
        // Total length is seconds times 1000 ms with one tick per second, so the default gives
        // 3000 ms.
        timer = object : CountDownTimer(countDownSeconds * 1000L, 1000L) {
            override fun onFinish() {
                isEnabled = true
                textView.text = "跳过"
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 2999 ms left shows 2.
                textView.text = "跳过 ${millisUntilFinished / 1000}"
            }
        }
        timer?.start()
    }

    fun cancelTimer() {
        // Cancelling before onFinish leaves the view disabled and the label at its last tick.
        timer?.cancel()
        timer = null
    }
}
