package app.overlay

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/** Builds a styled text: [spannable] is the text, [applySpan] styles the first occurrence of a part of it. */
class SpanBuilder {
    var spannable: SpannableString = SpannableString("")

    fun applySpan(span: TextSpan, target: String) {
        val start = spannable.indexOf(target)
        if (target.isEmpty() || start < 0) return
        spannable.setSpan(span.create(), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** One style a [SpanBuilder] puts on a part of its text. */
abstract class TextSpan(val builder: SpanBuilder) {
    abstract fun create(): Any
}

/** Typeface style ([android.graphics.Typeface] BOLD = 1, ...). */
class StyleSpan(builder: SpanBuilder, private val style: Int) : TextSpan(builder) {
    override fun create(): Any = android.text.style.StyleSpan(style)
}

/** Text size in dp. */
class SizeSpan(builder: SpanBuilder, private val sizeDp: Int) : TextSpan(builder) {
    override fun create(): Any = AbsoluteSizeSpan(sizeDp, true)
}

/** Text colour. */
class ColorSpan(builder: SpanBuilder, private val color: Int) : TextSpan(builder) {
    override fun create(): Any = ForegroundColorSpan(color)
}
