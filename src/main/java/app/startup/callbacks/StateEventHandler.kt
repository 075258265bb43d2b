/*
 * Handles ad load results for a BtnInterfaceFragment and picks an action from the ordinal of the
 * result's status. Ordinal 3 turns the background white and shows the image. Ordinals 4, 6 and 7
 * report -1, -3 and -2 to the fragment's observer, and 6 and 7 also open the dialog. Any other
 * ordinal is ignored.
 */
package app.startup.callbacks

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.ad.media.render.nativead.model.AdLoadResult
import com.tools.log.config.LogSwitch.isLoggable
import app.base.ext.makeVisible
import app.base.lib.common.util.log.Logger
import app.media.item.Callback
import app.ad.state.model.AdInfo
import app.startup.databinding.DetailItem

class StateEventHandler<T>(private val fragment: BtnInterfaceFragment) : Callback<AdLoadResult<AdInfo>> {
    override fun accept(t: AdLoadResult<AdInfo>) {
        if (isLoggable(1)) Logger.debug(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 100) + t.status)

        // Branches on the ordinal of the result status
        when (t.status.ordinal) {

            3 -> {
                    val backgroundView: View = fragment.binding<DetailItem>().backgroundView
                    backgroundView.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                    val imageView: AppCompatImageView = fragment.binding<DetailItem>().imageView
                    makeVisible(imageView)
                    }


            4 -> BtnInterfaceFragment.getObserver(fragment).notifyResult(-1)

            6 -> {
                BtnInterfaceFragment.getObserver(fragment).notifyResult(-3)
                // showDialog does nothing when the fragment has no parent fragment manager.
                BtnInterfaceFragment.showDialog(fragment)
            }

            7 -> {
                if (isLoggable(3)) Logger.warn(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 125).toString())

                BtnInterfaceFragment.getObserver(fragment).notifyResult(-2)
                BtnInterfaceFragment.showDialog(fragment)
            }
            else -> Unit
        }
    }
}
