package app.news.progress

import android.view.View
import android.widget.ImageView
import app.events.dispatch.ConfigKeys
import app.ui.dialog.ToggleTarget

/**
 * Shows the target anchored at the button, or dismisses it when it is already showing.
 */
internal class ToggleClickListener(private val owner: ToggleTarget, private val button: ImageView) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!owner.isShowing()) {
            val logger = ConfigKeys.loadPrimaryEntry()
            // Undo the chained XOR encoding of the message.
            val bytes = ByteArray(1)
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 246).toByte()
            logger.info(String(bytes, Charsets.UTF_8))
            owner.showAt(button, 2, 0)
            button.setEnabled(false)
        } else {
            val logger = ConfigKeys.loadPrimaryEntry()
            // Undo the chained XOR encoding of the message.
            val bytes = ByteArray(1)
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 203).toByte()
            logger.info(String(bytes, Charsets.UTF_8))
            owner.dismiss()
        }
    }
}
