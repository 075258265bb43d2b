/*
 * Gates a console screen behind a count of calls and a password. Each run() bumps tickCount, and
 * the first seven calls return early. From the eighth call on, provided the activity is not
 * destroyed, the boolean stored in MMKV under prefKey decides what happens: when false, one
 * AlertDialog holding a password field is built once and re-shown whenever it is hidden; when
 * true, ConsoleFragment is shown. PasswordClickListener shares storage, prefKey and
 * showPasswordFragment with this class, and it writes true after a matching entry.
 */
package app.console.state

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.common.text.codec.strings.StringDecoder
import com.tencent.mmkv.MMKV

/**
 * Runnable that, from its eighth run on, shows the password dialog or, once unlocked, the console fragment.
 */
class PasswordDialogTask(private val activity: FragmentActivity) : Runnable {
    /**
     * Never reset, so once it reaches the threshold every later call gets past the early return.
     */
    private var tickCount = 0
    private val threshold = 8
    @JvmField
    internal val prefKey = StringDecoder.decode(byteArrayOf(), 0x22)
    /**
     * The default MMKV instance; decodeBool returns false for a key that was never written, so the
     * lock starts closed.
     */
    internal val storage: MMKV = MMKV.defaultMMKV()
    /**
     * Kept so later runs reuse the one dialog instead of stacking new ones.
     */
    internal var dialog: AlertDialog? = null

    fun showPasswordFragment() {
        val mgr = activity.supportFragmentManager
        val fragment = ConsoleFragment()
        val tag = StringDecoder.decode(byteArrayOf(), 0xE0)
        val returnedTag = fragment.showIn(mgr, tag)
        // Hands the tag returned by showIn to o0o0OOO0 along with ResultLambda and 3.
        o00o0OOO.oOoOo0.oOoOo0.o0o0OOO0.oOoOo0.o0o0OOO0(returnedTag, null, null, ResultLambda, 3)
    }

    override fun run() {
        // Calls 1 to 7 leave tickCount below 8 and return; the eighth call goes on.
        tickCount++
        if (tickCount < threshold) return
        if (activity.isDestroyed) return
        if (!storage.decodeBool(prefKey)) {
            if (dialog == null) {
                val input = EditText(activity)
                input.hint = StringDecoder.decode(byteArrayOf(), 0xBE)
                input.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Limits the password field to 20 characters.
                val maxLength = InputFilter.LengthFilter(20)
                input.setFilters(arrayOf(maxLength))

                val title = oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 0xCE)
                val posText = StringDecoder.decode(byteArrayOf(), 0x2A)
                val listener = PasswordClickListener(this, input)
                val builder = AlertDialog.Builder(
                    activity,
                    android.R.style.Theme_Material_Light_Dialog,
                )
                val dialog = builder
                    .setTitle(title)
                    .setView(input)
                    .setPositiveButton(posText, listener)
                    .create()
                this.dialog = dialog
                dialog.show()
            } else {
                // The listener dismisses the dialog on every click, so after a wrong entry it is
                // shown again on the next run.
                if (!dialog!!.isShowing) {
                    dialog?.show()
                }
            }
        } else {
            // Once unlocked, each eligible run shows a new ConsoleFragment.
            showPasswordFragment()
        }
    }

    object ResultLambda : Function1<Int, Unit> {
        override fun invoke(intValue: Int) {
        }
    }
}
