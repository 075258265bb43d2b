package app.badge.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A bottom tab's view: its icon over its name. */
class BadgeView(context: Context) : LinearLayout(context) {
    private val icon = ImageView(context).apply { id = android.R.id.icon }
    private val name = TextView(context).apply {
        id = android.R.id.text1
        gravity = Gravity.CENTER
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(icon)
        addView(name)
    }

    fun setMResId(resId: Int) {
        if (resId != 0) icon.setImageResource(resId)
    }

    fun setMName(text: String?) {
        name.text = text
    }
}
