/*
 * Runnable that first refreshes the step icons, then, at step 3 or above, clamps step to 3, sets
 * RESULT_OK and dismisses. It persists the step on every run.
 */
package app.cashout.tip

import app.cashout.feature.mine.dialog.tip.CountdownDialogFragment
import app.settings.SettingsStore
import app.security.text.codec.strings.StringDecoder

class DismissCountdownTask(val fragment: CountdownDialogFragment) : Runnable {
    override fun run() {
        fragment.updateStepIcons()
        if (fragment.step >= 3) {
            fragment.step = 3
            fragment.setResultCode(android.app.Activity.RESULT_OK)
            fragment.dismissAllowingStateLoss()
        }
        SettingsStore.instance.kv.encode(StringDecoder.decode(byteArrayOf(), 67), fragment.step)
    }
}
