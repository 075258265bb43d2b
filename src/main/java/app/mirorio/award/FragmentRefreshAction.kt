/*
 * Callback taking an Int that ignores its value and starts the fragment's reward-fly animation.
 */
package app.mirorio.award

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import kotlin.jvm.internal.Lambda

class FragmentRefreshAction(
    private val fragment: MirorioFragment
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(result: Int) {
        MirorioFragment.animateRewardFly(fragment)
    }
}
