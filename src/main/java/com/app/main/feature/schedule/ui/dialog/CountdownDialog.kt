/*
 * Shows a short full-screen countdown dialog that closes itself. The layout is inflated in
 * createBinding, and the binding is kept for later use. Once the activity is created, a per-second
 * countdown from RxTimerSource runs on the io scheduler. Its ticks are delivered on the main
 * thread, where each tick rewrites the countdown text or ends the dialog.
 */
package com.app.main.feature.schedule.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import java.util.concurrent.TimeUnit
import cn.kandroidzpz.ppctsfun.R
import com.framework.ui.dialog.base.BaseDialogFragment
import com.app.main.feature.schedule.ui.dialog.DialogCountdownBinding
import app.countdown.impl.RxTimerSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import runtime.strings.StringDecoder

class CountdownDialog : BaseDialogFragment<DialogCountdownBinding>() {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 225)
    }

    /**
     * Assigned only in createBinding; the tick handler reads it, so reading it before inflation
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogCountdownBinding

    override fun getDialogStyle() = -1

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getGravity(): Int = -1

    override fun initView() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCountdownBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.pjd, container, false, null)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Used both as the timer length and in the displayed-number arithmetic below.
        val count = 5L
        // Ticks 0..2 show the remaining seconds, tick 3 shows a message, the next tick closes the dialog
        RxTimerSource(this)
            .countdown(TimeUnit.SECONDS, count)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                when (it) {
                    in 0L..2L -> {
                        // With count 5, ticks 0, 1 and 2 display 3, 2 and 1.
                        binding.countdownText.text = (count - it - 2L).toString()
                    }
                    3L -> {
                        // Sets an 18dp text size before the message text is shown, and nothing in
                        // the handler changes it back.
                        binding.countdownText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        binding.countdownText.text = StringDecoder.decode(byteArrayOf(), 202)
                    }
                    else -> {
                        // Reports cancellation before dismissing, and dismissAllowingStateLoss
                        // avoids an exception if the host state was already saved.
                        onCancelled(-1)
                        dismissAllowingStateLoss()
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
