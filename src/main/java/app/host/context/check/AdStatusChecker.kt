package app.host.context.check

import android.app.Activity
import android.content.Context
import app.util.getActivity

/** Finds the activity an ad can show in. */
object AdStatusChecker {
    /** The activity [context] is or wraps, else [fallback]; [mode] is the caller's check kind (one kind here). */
    @JvmStatic
    fun check(context: Context?, fallback: Activity?, mode: Int): Activity? = context?.getActivity() ?: fallback
}
