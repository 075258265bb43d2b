/*
 * Adapts an Activity to ActivityHost. The parent is the activity's content view, or null when that
 * view is not a ViewGroup. handleEvent tells whether an event equals the last object given to
 * dispatchData.
 */
package app.host.builder.container

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ui.host.ActivityHost

class ActivityContainer(private val hostActivity: Activity) : ActivityHost {
    private var target: Any? = null

    override val activity: Activity
        get() = hostActivity

    override val parent: ViewGroup?
        get() {
            val rootView = hostActivity.findViewById<View>(android.R.id.content)
            return if (rootView is ViewGroup) rootView else null
        }

    override fun handleEvent(event: Any): Boolean {
        return target == event
    }

    override fun dispatchData(event: Any) {

        target = event
    }

    /**
     * Leaves the activity's views in place, unlike GroupContainer.close.
     */
    override fun close() {

    }
}
