/*
 * Compound view holding a switch and a number label: init reads two styled attributes, binds both
 * children, then pushes the values through the autoNum and autoLottery setters, which update those
 * children.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import cn.kandroidzpz.ppctsfun.R
import util.strings.StringDecoder

class ResidueDegreeView(context: Context,
                        attrs: AttributeSet
                        ) : ConstraintLayout(context, attrs, 0) {


    /**
     * The initializer sets the field without running the setter, so the label is first written
     * when init assigns autoNum.
     */
    var autoNum: Int = 50
        set(value) {
            field = value
            // A negative count is stored but leaves the label showing its previous text.
            if (value < 0) return
            numberText.text = StringDecoder.decode(byteArrayOf(), 99) + value
        }

    var autoLottery: Boolean = true
        set(value) {
            field = value
            // Since this calls setChecked, a listener added through setSwitchListener is notified
            // whenever the value flips the switch.
            switchView.isChecked = value
        }

    private lateinit var switchView: SwitchCompat
    private lateinit var numberText: AppCompatTextView

    init {
        val view = inflate(getContext(), R.layout.b1u, this)
        var arr = context.obtainStyledAttributes(attrs, R.styleable.ResidueDegreeView)
        // read into locals: the setters need the views, which are not bound yet
        val num = arr.getInt(0, 50)
        val lottery = arr.getBoolean(1, true)
        arr.recycle()

        switchView = view.findViewById<SwitchCompat>(R.id.dkj)!!
        numberText = view.findViewById<AppCompatTextView>(R.id.fx7)!!

        autoNum = num
        autoLottery = lottery
    }

    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        switchView.setOnCheckedChangeListener(listener)
    }
}
