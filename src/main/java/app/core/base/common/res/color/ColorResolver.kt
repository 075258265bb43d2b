/*
 * Turns a colour resource id into an ARGB colour int through the app component's context, so
 * callers need no Context.
 */
package app.core.base.common.res.color

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.base.di.holder.AppComponentHolder

/** Resolves colour resources of the app. */
object ColorResolver {
    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), resId)
}
