/*
 * When the popup is dismissed, logs a message and re-enables the image view after 200 ms, undoing
 * the disable that ToggleClickListener applies when it shows the popup.
 */
package app.news.progress

import android.widget.ImageView
import android.widget.PopupWindow
import app.events.dispatch.ConfigKeys

internal class DelayedEnableListener(private val view: ImageView) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val logger = ConfigKeys.loadPrimaryEntry()
        // Undo the chained XOR encoding of the message.
        val bytes = ByteArray(1)
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (92 xor bytes[0].toInt()).toByte()
        logger.info(String(bytes, Charsets.UTF_8))
        // Until the posted runnable runs, the view stays disabled, so taps in the first 200 ms
        // after dismissal are ignored.
        view.postDelayed({ view.setEnabled(true) }, 200L)
    }
}
