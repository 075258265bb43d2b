/*
 * Runnable that caps the dialog's paramNum at 3, where it sets RESULT_OK and dismisses. On every
 * run it writes the count to the end button and persists it.
 */
package app.cashout.tip

import app.settings.SettingsStore
import support.strings.StringDecoder

class ButtonCountdownTask(val fragment: RunMineEndDialog) : Runnable {
    override fun run() {
        if (fragment.paramNum >= 3) {
            fragment.paramNum = 3
            fragment.setResultCode(android.app.Activity.RESULT_OK)
            fragment.dismissAllowingStateLoss()
        }
        fragment.binding.actEndBtn.text = "" + fragment.paramNum + "/3)"
        SettingsStore.instance.kv.encode(StringDecoder.decode(byteArrayOf(), 72), fragment.paramNum)
    }
}
