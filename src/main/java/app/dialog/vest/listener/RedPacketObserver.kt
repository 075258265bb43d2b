/*
 * Function object that subscribes a RedPacketAmountObserver to the given O0O0000, scoped to the
 * dialog's viewLifecycleOwner.
 */
package app.dialog.vest.listener

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import oo00oooO.oo00oooO.O0O0000

class RedPacketObserver(val dialog: RedPacketDialog) : (O0O0000<*>) -> Unit {
    override fun invoke(data: O0O0000<*>) {
        data.observe(dialog.viewLifecycleOwner, RedPacketAmountObserver(this))
    }
}
