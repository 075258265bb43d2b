/*
 * One click handler shared by RedPacketDialogFragment's buttons, whose behaviour is chosen by the
 * id it is given at construction.
 */
package app.dialog.money

import android.view.View

class RedPacketClickListener(val id:Int, val dialog:RedPacketDialogFragment):
     View.OnClickListener{
    override fun onClick(view: View?) {
        // Id 0 only dismisses and delivers nothing. Id 1 delivers -1 before dismissing. Any other
        // id does nothing.
        when (id) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                dialog.deliverResult(-1);
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
