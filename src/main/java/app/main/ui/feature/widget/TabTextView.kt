package app.main.ui.feature.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import lib.widget.text.sizing.TextSizer

/** A tab's title view with its text sizer ([mask] is the default-argument mask of the compiled call: unused). */
class TabTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, mask: Int) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    val sizer = TextSizer(this)
}
