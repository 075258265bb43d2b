/*
 * Reports AdStatus.CLOSE to the owner's statusCallback, then closes the owner's page through
 * closeFragment.
 */
package ad.flow.factory

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(val owner: AdFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.statusCallback.accept(AdStatus.CLOSE)
        AdFragment.closeFragment(owner)
    }
}
