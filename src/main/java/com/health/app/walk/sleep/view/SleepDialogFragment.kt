/*
 * Full-screen dialog that shows a sleep session's start time, end time and duration.
 * createDataBinding inflates the layout and stores the binding. onActivityCreated then reads two
 * Long arguments, formats them as times and computes whole hours and leftover minutes. Both
 * buttons only dismiss the dialog.
 */
package com.health.app.walk.sleep.view

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.kandroidzpz.ppctsfun.R
import com.base.lib.core.dialog.BaseDialogFragment
import app.countdown.impl.DateFormatter
import com.health.app.walk.sleep.databinding.AppLog
import com.secure.text.codec.core.StringCodec
import lib.strings.StringDecoder

class SleepDialogFragment : BaseDialogFragment() {

    // DataBinding对象
    lateinit var binding: AppLog

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.t_s, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null arguments Bundle gives 0L, and a missing key also gives 0 from getLong.
        val startTime = arguments?.getLong(StringCodec.decode(byteArrayOf(), 156)) ?: 0L
        val endTime = arguments?.getLong(StringCodec.decode(byteArrayOf(), 75)) ?: 0L

        binding.startTimeText.text =
            DateFormatter.formatDate(startTime, StringCodec.decode(byteArrayOf(), 213))
        binding.endTimeText.text =
            DateFormatter.formatDate(endTime, StringDecoder.decode(byteArrayOf(), 247))

        // Example: 5,400,000 ms gives hour = 5400000 / 1000 / 60 / 60 = 1 by integer division, and
        // min = (5400000 - 3600000) / 1000 / 60 = 30.
        val diffTime: Long = endTime - startTime
        val hour = ((diffTime / 1000 / 60) / 60)
        val min = (((diffTime - hour * 60 * 60 * 1000L) / 1000) / 60)

        // 显示睡眠时长
        binding.durationText.text = "$hour$min"

        binding.closeButton.setOnClickListener {
            // Dismissing while allowing state loss avoids an IllegalStateException if the host
            // state has already been saved.
            dismissAllowingStateLoss()
        }

        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }


    override fun onDialogShown() {
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * A color of 0 is fully transparent, so only the inflated layout is visible.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(0)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
