package ext.ui.view.props

import android.widget.TextView

/** Sets view properties the widgets take from their attributes. */
object TextViewProps {
    @JvmStatic
    fun applyTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }
}
