package app.overlay

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

fun setAbsoluteSize(string: SpannableString, size: Int, start: Int, end: Int) {
    string.setSpan(AbsoluteSizeSpan(size,true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
// Stops at the first marker that is not found in the text.
fun colorizeAll(text: String, listOf: Array<String?>, color: Int, isBold: Boolean): SpannableString {
    val string = SpannableString(text)
    if (color == Color.TRANSPARENT) return string
    listOf.forEach { markers ->
        if (markers != null) {
            val start = text.indexOf(markers)
            if (start >= 0) {
                val end = start + markers.length
                string.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                applyBold(string,isBold,start,start+markers.length)
            } else {
                return string
            }
        }
    }
    return string
}
fun applyBold(string: SpannableString, isBold: Boolean, start: Int, end: Int) {
    if (isBold) {
        string.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
fun highlightFirst(text: String, marker: String?, textSize: Int, color: Int, isBold: Boolean): SpannableString {
    val string = SpannableString(text)
    if (marker == null || color==Color.TRANSPARENT) {
        return string
    }
    val start = text.indexOf(marker)
    if (start < 0) {
        return string
    }
    val end = start + marker.length
    setAbsoluteSize(string, textSize, start, end)
    string.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    applyBold(string,isBold,start,start+marker.length)
    return string
}
fun highlightAll(text: String, leftRight: Array<String?>, color: Int): SpannableString {
    return colorizeAll(text,leftRight,color,false)
}
