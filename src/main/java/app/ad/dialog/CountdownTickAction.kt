/*
 * Shows seconds - tick - 1 on each tick, so 4 seconds gives 3, 2, 1. On the last tick it enables
 * the countdown view, clears its text and changes its background.
 */
package app.ad.dialog

import cn.kandroidzpz.ppctsfun.R

internal class CountdownTickAction(private val fragment: CountdownDialogFragment,private val seconds:Long) : (Long) -> Unit{
    override fun invoke(tick: Long) {
        fragment.binding.countdownView.text = (seconds - tick - 1).toString()
        if (tick == seconds - 1) {
            fragment.binding.countdownView.isEnabled = true
            fragment.binding.countdownView.text = ""
            fragment.binding.countdownView.setBackgroundResource(R.drawable.f4i)
        }
    }

}
