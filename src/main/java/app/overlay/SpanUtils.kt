package app.overlay

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Styles parts of a text: the parts ([target]s) found in it get a colour, and, where asked, a size in dp and bold.
 * Parts that are not in the text (or empty) are left alone.
 */
object SpanUtils {

    /** Every occurrence of [target] in [text] in [color], [sizeDp] dp large, bold when [bold]. */
    @JvmStatic
    fun highlight(text: String, target: String, sizeDp: Int, color: Int, bold: Boolean): CharSequence {
        val span = SpannableString(text)
        occurrences(text, target).forEach { style(span, it, target.length, sizeDp, color, bold) }
        return span
    }

    /** Every occurrence of each of [targets] in [text] in [color], bold when [bold]. */
    @JvmStatic
    fun highlight(text: String, targets: Array<String>, color: Int, bold: Boolean): CharSequence =
        colorizeAll(text, targets, color, bold)

    /** The first occurrence of [target] (if any) in [text] in [color], [sizeDp] dp large, bold when [bold]. */
    @JvmStatic
    fun highlightFirst(text: String, target: String?, sizeDp: Int, color: Int, bold: Boolean): CharSequence {
        val span = SpannableString(text)
        if (target != null) occurrences(text, target).firstOrNull()?.let { style(span, it, target.length, sizeDp, color, bold) }
        return span
    }

    /** Every occurrence of each of [targets] in [text] in [color]. */
    @JvmStatic
    fun highlightAll(text: String, targets: Array<String>, color: Int): CharSequence =
        colorizeAll(text, targets, color, false)

    /** Every occurrence of each of [targets] in [text] in [color], bold when [bold]. */
    @JvmStatic
    fun colorizeAll(text: String, targets: Array<String>, color: Int, bold: Boolean): CharSequence {
        val span = SpannableString(text)
        targets.forEach { target -> occurrences(text, target).forEach { style(span, it, target.length, 0, color, bold) } }
        return span
    }

    private fun occurrences(text: String, target: String): List<Int> {
        if (target.isEmpty()) return emptyList()
        val found = ArrayList<Int>()
        var index = text.indexOf(target)
        while (index >= 0) {
            found.add(index)
            index = text.indexOf(target, index + target.length)
        }
        return found
    }

    private fun style(span: SpannableString, start: Int, length: Int, sizeDp: Int, color: Int, bold: Boolean) {
        val end = start + length
        span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (sizeDp > 0) span.setSpan(AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
