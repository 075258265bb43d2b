/*
 * Models one reward row by its type code and selected flag, and exposes the type through an
 * inherited method.
 */
package app.step.reward.model

import oO0o0oO0.o0OO00oo.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o.oOoOo0
import oo00oooO.oOOO0OO0.ooOOooO0

data class StepRewardItem(
    var type: Int,
    var selected: Boolean
) : oOoOo0 {

    /**
     * Returns type unchanged, the same value the adapter's bind method switches on.
     */
    override fun oOoOo0(): Int = type

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 117)).append(type)
            .append(ooOOooO0.ooooOoO0(byteArrayOf(), 156))
            .append(selected)
        // The builder is handed to one more call, and that call's result is returned.
        return oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0.oOoOo0.o0OOooO(byteArrayOf(63), 22, builder)
    }
}
