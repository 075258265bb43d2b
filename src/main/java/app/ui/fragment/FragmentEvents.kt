package app.ui.fragment

import androidx.fragment.app.Fragment
import app.analytics.AnalyticsDispatcher

/** A page's user events, handed to the app's analytics. */
object FragmentEvents {
    @JvmStatic
    fun post(page: Fragment, event: String) = AnalyticsDispatcher.track(event)
}
