package toast.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/** Toasts with an icon on a rounded background of a given colour. */
object SpannableToastCompat {

    /**
     * A toast showing [message] in [textColor] on a background of [tintColor]; [icon] before the text when [withIcon]
     * (tinted with [textColor] when [shouldTint]). [duration] is a Toast length.
     */
    @JvmStatic
    fun makeText(
        context: Context,
        message: CharSequence,
        icon: Drawable?,
        tintColor: Int,
        textColor: Int,
        duration: Int,
        withIcon: Boolean,
        shouldTint: Boolean,
    ): Toast {
        val density = context.resources.displayMetrics.density
        val view = TextView(context)
        view.text = message
        view.setTextColor(textColor)
        view.gravity = Gravity.CENTER_VERTICAL
        val padding = (12 * density).toInt()
        view.setPadding(padding, padding / 2, padding, padding / 2)
        view.background = GradientDrawable().apply {
            cornerRadius = 24 * density
            setColor(tintColor)
        }
        if (withIcon && icon != null) {
            val drawable = icon.mutate()
            if (shouldTint) drawable.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            view.setCompoundDrawables(drawable, null, null, null)
            view.compoundDrawablePadding = padding / 2
        }
        val toast = Toast(context)
        toast.duration = duration
        @Suppress("DEPRECATION")
        toast.view = view
        return toast
    }
}
