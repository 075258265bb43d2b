package app.ui.dialog

import android.widget.ImageView
import android.widget.PopupWindow
import app.events.dispatch.ConfigKeys
import runtime.text.CharsetConstants

class DismissListener(@JvmField val imageView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val logger = ConfigKeys.instance.getPrimaryKeyEntry()
        val bs = ByteArray(1)
        // Undo the chained XOR encoding of the message bytes.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (30 xor bs[0].toInt()).toByte()
        logger.log(String(bs, CharsetConstants.DEFAULT))
        imageView.apply {
            postDelayed({ isEnabled = true }, 200)
        }
    }
}
