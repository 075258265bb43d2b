/*
 * Shows custom toasts through SpannableToastCompat, using the application context taken from
 * AppComponentHolder, so no Activity is needed. The helpers vary the icon drawable, the first
 * color and the message source. All of them share color r32 and the trailing arguments 0, true,
 * true.
 */
package app.ui.util

import androidx.core.content.ContextCompat
import app.base.di.holder.AppComponentHolder
import app.text.StringDecoder
import cn.kandroidzpz.ppctsfun.R
import lib.resources.ToolHelper
import toast.widget.SpannableToastCompat

/**
 * Styled toast notification
 */
fun showStyledToast(message: String) {
    val ctx = AppComponentHolder.baseAppComponent.application()
    SpannableToastCompat.makeText(
        ctx, message,
        ToolHelper.getDrawable(ctx, R.drawable.wr5),
        ContextCompat.getColor(ctx, R.color.o31),
        ContextCompat.getColor(ctx, R.color.r32),
        0, true, true
    ).show()
}

/**
 * Alert style toast
 */
fun showAlertToast(message: String) {
    val ctx = AppComponentHolder.baseAppComponent.application()
    // Same call as showStyledToast, but with a different icon and first color.
    SpannableToastCompat.makeText(
        ctx, message,
        ToolHelper.getDrawable(ctx, R.drawable.kbe),
        ContextCompat.getColor(ctx, R.color.j50),
        ContextCompat.getColor(ctx, R.color.r32),
        0, true, true
    ).show()
}

/**
 * Resource-based toast
 */
fun showToast(stringResId: Int) {
    val ctx = AppComponentHolder.baseAppComponent.application()
    // Resolves the message from the resource id with the application context; the icon and colors
    // match showDefaultToast.
    SpannableToastCompat.makeText(
        ctx,
        ctx.getString(stringResId),
        ToolHelper.getDrawable(ctx, R.drawable.z3h),
        ContextCompat.getColor(ctx, R.color.t55),
        ContextCompat.getColor(ctx, R.color.r32),
        0, true, true
    ).show()
}

/**
 * Default styled toast with string message
 */
fun showDefaultToast(message: String?) {
    val ctx = AppComponentHolder.baseAppComponent.application()
    // A null message is replaced by a decoded fallback string.
    SpannableToastCompat.makeText(
        ctx,
        message ?: StringDecoder.decode(byteArrayOf(), 222),
        ToolHelper.getDrawable(ctx, R.drawable.z3h),
        ContextCompat.getColor(ctx, R.color.t55),
        ContextCompat.getColor(ctx, R.color.r32),
        0, true, true
    ).show()
}
