/*
 * On a dialog button click, updates the BroadcastHub timestamp, posts a fragment event, and
 * finishes the hosting activity without a transition animation when it is a BaseActivity.
 */
package app.news.progress

import android.app.Activity
import android.content.DialogInterface
import core.base.kit.app.ui.page.BaseActivity
import app.events.dispatch.BroadcastHub
import app.text.StringDecoder
import app.ui.fragment.FragmentEvents

internal class DismissClickListener(private val fragment: PageFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        BroadcastHub.updateTimestamp(false)
        FragmentEvents.post(fragment, StringDecoder.decode(byteArrayOf(), 78))

        val activity: Activity? = fragment.getActivity()
        // A null activity or one that is not a BaseActivity is left open.
        if (activity is BaseActivity) {
            activity.finish()
            // Passing 0 for both animations suppresses the exit transition that finish would
            // otherwise play.
            activity.overridePendingTransition(0, 0)
        }
    }
}
