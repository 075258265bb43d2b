package app.news.progress

import android.view.View
import com.app.news.ui.layout.binding.FragmentProgressBinding
import app.device.battery.status.model.BatteryState
import support.lifecycle.LiveObserver

class ProgressObserver<T> (
    @JvmField val owner: PageFragment): LiveObserver<BatteryState>{
    override fun onChanged(value: BatteryState) {
        val lv = value.level
        if (lv > 0) {
            // Map the percentage onto the animation's first 58 frames.
            val v = lv * 58 / 100
            (owner.requireBinding() as FragmentProgressBinding).percentText.apply {
                text = "$lv%"
                visibility = View.VISIBLE
            }
            (owner.requireBinding() as FragmentProgressBinding).lottieView.apply {
                setFrame(if (v > 0) v else 1)
                visibility = View.VISIBLE
            }
        }
    }
}
