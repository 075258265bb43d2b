/*
 * Wires a click handler into a popup's inflated view so that tapping one child view logs a
 * message, closes the popup and opens a confirmation dialog tied to the owning fragment. The popup
 * calls bindView with its own view and itself, and the dialog's positive button hands control back
 * to the fragment through DismissClickListener while the negative button uses a shared no-op
 * listener.
 */
package app.news.progress

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.events.dispatch.ConfigKeys
import com.app.news.ui.home.popup.window.AppLog
import com.qq.e.R
import com.secure.text.codec.impl.StringDecoder
import oo00oooO.oOOO0OO0.ooOOooO0

class DialogClickBinder(@JvmField val fragment: PageFragment) : AppLog.ViewBinder {

    /**
     * Only the child with id k_s gets a listener, and the non-null assertion throws if the popup
     * layout lacks that id.
     */
    override fun bindView(view: View, appLog: AppLog) {
        view.findViewById<View>(cn.kandroidzpz.ppctsfun.R.id.k_s)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val str = ByteArray(1)
                // undo the chained XOR encoding
                for (i in str.size - 1 downTo 1) {
                    str[i] = (str[i].toInt() xor str[i - 1].toInt()).toByte()
                }
                str[0] = (98 xor str[0].toInt()).toByte()
                ConfigKeys.loadPrimaryEntry().info(String(str, Charsets.UTF_8))
                // The popup is dismissed before the dialog is built, so the two are never shown
                // together.
                appLog.dismiss()
                // requireContext throws if the fragment has been detached by the time of the tap;
                // the dialog uses the AppCompat light alert theme.
                val builder = AlertDialog.Builder(fragment.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                builder.setTitle(StringDecoder.decode(byteArrayOf(), 119))
                builder.setMessage(ooOOooO0.ooooOoO0(byteArrayOf(), 69))
                builder.setPositiveButton(ooOOooO0.ooooOoO0(byteArrayOf(), 250), DismissClickListener(fragment))
                builder.setNegativeButton(StringDecoder.decode(byteArrayOf(), 159), ConfigKeys.NoOpClickListener)
                builder.create().show()
            }
        })
    }
}
