/*
 * Callback taking an Int that ignores it and clicks the start button only while the owning
 * fragment has autoPlay enabled.
 */
package app.mirorio.award

import kotlin.jvm.internal.Lambda

class AutoClickLambda(val owner: AwardObserver<*>) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        val fragment = owner.fragment
        if (fragment.autoPlay) {
            fragment.binding.content.startButton.performClick()
        }
    }
}
