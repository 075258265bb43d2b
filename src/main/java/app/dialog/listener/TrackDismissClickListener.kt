/*
 * Logs one analytics event, then dismisses the MultiSignFragment on click, even after its state is
 * saved.
 */
package app.dialog.listener

import android.view.View
import app.analytics.AnalyticsDispatcher
import app.common.util.text.codec.StringDecoder

class TrackDismissClickListener(val fragment: MultiSignFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 17))
        fragment.dismissAllowingStateLoss()
    }
}
