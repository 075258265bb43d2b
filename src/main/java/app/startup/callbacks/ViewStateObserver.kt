/*
 * Observes a view-state value, cancelling the fragment's countdown timer first. When the value is
 * none, it loads a banner into the ad container. Otherwise it reports result -3 to the fragment's
 * observer and shows a dialog.
 */
package app.startup.callbacks

import androidx.lifecycle.Observer
import app.startup.databinding.DetailItem
import app.ads.loader.AdLoader
import app.media.item.KeyedValue
import oo00oooO.oOOO0OO0.ooOOooO0

class ViewStateObserver<T>(private val fragment: BtnInterfaceFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val resource = o as KeyedValue<*>
        val timer = fragment.countdownTimer
        if (timer != null) {
            timer.cancel()
        }
        if (resource.isNone) {
            AdLoader.getInstance().loadBanner(
                ooOOooO0.ooooOoO0(byteArrayOf(), 219),
                fragment.binding<DetailItem>().adContainer,
                fragment.viewLifecycleOwner,
                StateEventHandler<Any>(fragment)
            )
            // Returning here keeps the banner path from also reporting -3 and opening the dialog.
            return
        }
        BtnInterfaceFragment.getObserver(fragment).notifyResult(-3)
        BtnInterfaceFragment.showDialog(fragment)
    }
}
