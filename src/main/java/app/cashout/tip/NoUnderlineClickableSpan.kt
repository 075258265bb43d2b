/*
 * A clickable text span that runs a supplied action when tapped and draws its text without an
 * underline.
 */
package app.cashout.tip

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class NoUnderlineClickableSpan(
    val action: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (widget is TextView) {
            // Clearing the highlight color keeps the tapped text from showing a press highlight.
            widget.highlightColor = Color.TRANSPARENT
        }

        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        ds.color = Color.parseColor("")
        ds.isUnderlineText = false
    }
}
