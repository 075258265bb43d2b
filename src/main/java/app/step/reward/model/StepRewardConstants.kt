/*
 * Holds a mutable title and subtitle pair, plus three shared string keys that are computed once
 * when the companion object loads.
 */
package app.step.reward.model

import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0
import oo00oooO.oOOO0OO0.ooOOooO0

class StepRewardConstants(var title: String, var subtitle: String) {
    companion object {
        @JvmField
        val keyFirst = ooOOooO0.ooooOoO0(byteArrayOf(), 186)
        @JvmField
        val keySecond = ooOOooO0.ooooOoO0(byteArrayOf(), 15)
        @JvmField
        val keyThird = oOoOo0.oOoOo0(byteArrayOf(), 86)
    }
}
