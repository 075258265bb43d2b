/*
 * Close-button handler for the red-packet dialog: it records DialogInterface.BUTTON_NEGATIVE as
 * the result, then dismisses while allowing state loss, so it works after the state is saved.
 */
package app.dialog.vest.listener

import android.content.DialogInterface
import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketCloseListener(val dialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResultCode(DialogInterface.BUTTON_NEGATIVE)
        dialog.dismissAllowingStateLoss()
    }
}
