/*
 * Handles a tap on the money-task dialog by logging a screen-enter event, then asking
 * AdSplashHelper to show an ad in the dialog's child fragment manager. It reacts to each AdStatus
 * the callback reports.
 */
package app.dialog.vest.listener

import android.content.DialogInterface
import android.view.View
import ad.splash.AdSplashHelper
import app.analytics.AnalyticsDispatcher
import app.common.lib.core.databinding.MoneyTaskBinding
import app.overlay.SourceConfig
import app.support.builder.BuilderStringDecoder
import cn.kandroidzpz.ppctsfun.R
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oo00oooO.oOOO0OO0.ooOOooO0

class MoneyTaskClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        app.kvstore.EventTracker.logScreenEnter()
        AdSplashHelper.showAd(
            ooOOooO0.ooooOoO0(byteArrayOf(), 25),
            dialog.childFragmentManager
        ) { it: AdStatus ->
            when (it.ordinal) {
                // Branches on the AdStatus ordinal, so reordering that enum's constants changes
                // which branch runs. Statuses other than ordinals 3, 6 and 7 do nothing.
                3 -> {
                    AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 160))
                    // SourceHandler receives the Source that loadSource reports and logs for two
                    // of its values.
                    SourceConfig.loadSource(SourceHandler)
                }
                6 -> {
                    // Stores a negative result before dismissing, and allows state loss so the
                    // dismiss still works after the dialog's state has been saved.
                    dialog.setResultCode(DialogInterface.BUTTON_NEGATIVE)
                    dialog.dismissAllowingStateLoss()
                }
                7 -> {
                    val message = dialog.getString(R.string.oci)
                    val imageButton = (dialog.binding as MoneyTaskBinding).actionButton
                    BuilderStringDecoder.decodeWith(byteArrayOf(), 161, message, message)
                }
            }
        }
    }
}
