package app.ui.dialog

import android.view.View
import android.widget.ImageView
import app.events.dispatch.ConfigKeys
import runtime.text.CharsetConstants

class ToggleClickListener(@JvmField val popup: PopupHelper.Popup, @JvmField val imageView: ImageView) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!popup.isShowing) {
            val logger = ConfigKeys.instance.getPrimaryKeyEntry()
            val bs = byteArrayOf()
            // Undo the chained XOR encoding of the message bytes.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 124).toByte()
            logger.log(String(bs, CharsetConstants.DEFAULT))
            popup.show(imageView, 2, 0)
            imageView.isEnabled = false
        } else {
            val logger = ConfigKeys.instance.getPrimaryKeyEntry()
            val bs = byteArrayOf()
            // Undo the chained XOR encoding of the message bytes.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 131).toByte()
            logger.log(String(bs, CharsetConstants.DEFAULT))
            popup.dismiss()
        }
    }
}
