package oO0o0oO0.o0Ooo0oO.oOoOo0.oOoOo0.oOoOo0

import android.content.res.Resources

/** Density units: [ooO00oO] turns dp into px. */
object ooO00oO {
    @JvmStatic
    fun ooO00oO(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
