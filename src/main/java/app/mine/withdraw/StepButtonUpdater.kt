/*
 * Changes the mine screen's withdraw card by the step name it was given, compared against the
 * names of GoldType.STEP1 to STEP3. Step 1 shows the fragment's step amount on the button. Step 2
 * shows the stored count or disables the button. Step 3 hides the card and its finger view. Any
 * other name changes nothing.
 */
package app.mine.withdraw

import android.view.View
import app.settings.SettingsStore
import com.cc.bb.module_mine.view.fragment.MineFragment
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import com.mc.cpyr.running.common.bank.GoldType

/**
 * Updates the withdraw card for the given step.
 */
class StepButtonUpdater(val fragment: MineFragment, val step: String) : Runnable {
    override fun run() {
        val s = step
        if (s == GoldType.STEP1.name) {
            fragment.binding.mineInc.mine5MoneyWithdrawBtn.setText(fragment.stepAmount().toString() + "")
        } else if (s == GoldType.STEP2.name) {
            val currentCount = SettingsStore.instance.count
            // A count of 3 or more disables the button; for example, 2 is shown as the text, while
            // 3 disables it.
            if (currentCount >= 3) {
                fragment.binding.mineInc.mine5MoneyWithdrawBtn.setText("")
                fragment.binding.mineInc.mine5MoneyWithdrawBtn.setEnabled(false)
                val builder = DrawableLoader.Builder(Shape.RECTANGLE)
                builder.radius(20.0f)
                builder.color("")
                fragment.binding.mineInc.mine5MoneyWithdrawBtn.setBackground(builder.build())
            } else {
                fragment.binding.mineInc.mine5MoneyWithdrawBtn.setText(currentCount.toString() + "")
            }
        } else if (s == GoldType.STEP3.name) {
            fragment.binding.mineInc.mine5MoneyLyt.setVisibility(View.GONE)
            fragment.binding.mineInc.mine5MoneyFinger.setVisibility(View.GONE)
        }
    }
}
