/*
 * Adapts a bare ViewGroup to ActivityHost with no activity. Events are matched by equality against
 * the last dispatched object, and close removes all child views.
 */
package app.host.builder.container

import android.app.Activity
import android.view.ViewGroup
import ui.host.ActivityHost

class GroupContainer(private val parentView: ViewGroup) : ActivityHost {
    private var target: Any? = null

    override val activity: Activity?
        get() = null

    override val parent: ViewGroup
        get() = parentView

    override fun handleEvent(event: Any): Boolean {
       return target==event
    }

    override fun dispatchData(event: Any) {
        target = event
    }

    override fun close() {
        parentView.removeAllViews()
    }
}
