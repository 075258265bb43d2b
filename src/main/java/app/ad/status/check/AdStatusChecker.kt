package app.ad.status.check

import android.view.View
import android.view.ViewGroup

/** State views of the loading-state layout. */
object AdStatusChecker {
    /** Takes a state view (empty/error) off the layout it is shown in. */
    fun resetView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
