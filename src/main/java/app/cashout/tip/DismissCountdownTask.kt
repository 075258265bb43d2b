package app.cashout.tip

import app.settings.SettingsStore
import app.security.text.codec.strings.StringDecoder

class DismissCountdownTask(val holder: MineStepDialogFragment.DialogHolder) : Runnable {
    override fun run() {
        MineStepDialogFragment.updateStepIcons(holder.outer.fragment)
        if (holder.outer.fragment.step >= 3) {
            holder.outer.fragment.step = 3
            holder.outer.fragment.resultCode = android.app.Activity.RESULT_OK
            holder.outer.fragment.dismissAllowingStateLoss()
        }
        SettingsStore.get().kv.encode(StringDecoder.decode(byteArrayOf(), 67), holder.outer.fragment.step)
    }
}
