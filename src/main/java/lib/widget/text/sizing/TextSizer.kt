package lib.widget.text.sizing

import android.widget.TextView

/** The text size of [textView] in [unit], set scaled by [scale]. */
class TextSizer(@JvmField val textView: TextView) {
    @JvmField
    var textSize = textView.textSize

    @JvmField
    var unit = 0

    @JvmField
    var scale = 1f
}
