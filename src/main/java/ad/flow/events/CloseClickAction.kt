/*
 * Handles a close click by reporting a CLOSE status to the owner's top-ad consumer and then
 * finishing the owner's activity.
 */
package ad.flow.events

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickAction(private val owner: AdFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        owner.topAdConsumer.accept(AdStatus.CLOSE)
        AdFragment.finishActivity(owner)
    }
}
