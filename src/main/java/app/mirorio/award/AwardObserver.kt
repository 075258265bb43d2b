/*
 * Observer that, on each emitted value, casts it to DetailItem and shows an AwardDialog built from
 * its code, message and the observer's gold type in the fragment's child fragment manager, handing
 * an AutoClickLambda to the show call.
 */
package app.mirorio.award

import androidx.lifecycle.Observer
import app.mirorio.data.bean.DetailItem
import app.mirorio.data.dialog.AwardDialog
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.mc.cpyr.running.common.bank.GoldType

class AwardObserver<T>(val fragment: MirorioFragment, val goldType: GoldType) : Observer<T> {
    override fun onChanged(p0: T) {
        // Any value other than a non-null DetailItem makes this cast throw.
        val ui = p0 as DetailItem
        val factory = AwardDialog.Companion
        // A null message falls back to the current time in milliseconds as text.
        factory.newInstance(ui.code, ui.message ?: System.currentTimeMillis().toString(), goldType.value, 0).apply {
            fragment.childFragmentManager.apply {
                o00o0OOO.oOoOo0.oOoOo0.o0o0OOO0.oOoOo0.o0o0OOO0(
                    showForResult(this, oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 159)),
                    null, null, AutoClickLambda(this@AwardObserver), 3)
            }
        }
    }
}
