/*
 * Returns the theme's colorPrimary resource id, falling back to a fixed app colour when the
 * attribute resolves to no resource.
 */
package app.storage

import android.content.Context
import android.util.TypedValue
import cn.kandroidzpz.ppctsfun.R

fun getPrimaryColor(context: Context):Int{
    val typedValue = TypedValue()
    context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
    return typedValue.resourceId.takeIf { it != 0 } ?: cn.kandroidzpz.ppctsfun.R.color.f8x
}
