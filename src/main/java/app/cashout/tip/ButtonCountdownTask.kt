package app.cashout.tip

import app.settings.SettingsStore
import support.strings.StringDecoder

class ButtonCountdownTask(val holder: CountdownDialogFragment.DialogHolder) : Runnable {
    override fun run() {
        if (holder.outer.fragment.step >= 3) {
            holder.outer.fragment.step = 3
            holder.outer.fragment.resultCode = android.app.Activity.RESULT_OK
            holder.outer.fragment.dismissAllowingStateLoss()
        }
        holder.outer.fragment.binding.actEndBtn.text = "" + holder.outer.fragment.step + "/3)"
        SettingsStore.get().kv.encode(StringDecoder.decode(byteArrayOf(), 72), holder.outer.fragment.step)
    }
}
