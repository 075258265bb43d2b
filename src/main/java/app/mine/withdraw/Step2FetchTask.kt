/*
 * Observes the "step2" data of the fragment's step view model, bound to the fragment as lifecycle
 * owner. On a code 200 response it stores the current time in the settings key-value store and
 * puts the withdraw button into a disabled, restyled state. A null or other response shows its
 * message as a toast.
 */
package app.mine.withdraw

import app.data.StepResponse
import app.settings.SettingsStore
import app.ui.util.ToastUtils
import com.cc.bb.module_mine.view.fragment.MineFragment
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import support.live.LiveObserver
import lib.text.KeyDecoder

/**
 * Requests step 2; on success stores the time and disables the withdraw button.
 */
class Step2FetchTask(val fragment: MineFragment) : Runnable {
    override fun run() {
        val viewModel = MineFragment.getStepViewModel(fragment)
        viewModel.getLiveData("step2").observe(fragment, object : LiveObserver {
            override fun onChanged(data: Any?) {
                val result = data as StepResponse?
                if (result != null && result.code == 200) {
                    // The stored value is wall-clock milliseconds since the epoch.
                    val currentTime = System.currentTimeMillis()
                    SettingsStore.instance.kv.encode(KeyDecoder.decode(byteArrayOf(), 117), currentTime)
                    fragment.binding.mineInc.mine5MoneyWithdrawBtn.setText("")
                    fragment.binding.mineInc.mine5MoneyWithdrawBtn.setEnabled(false)
                    // Replaces the button background with a rounded rectangle of radius 20 built
                    // by the loader.
                    val builder = DrawableLoader.Builder(Shape.RECTANGLE)
                    builder.radius(20.0f)
                    builder.color("")
                    fragment.binding.mineInc.mine5MoneyWithdrawBtn.setBackground(builder.build())
                } else {
                    val message = result?.message ?: ""
                    ToastUtils.show(message)
                }
            }
        })
    }
}
