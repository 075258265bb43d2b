/*
 * On click, logs two analytics events, shows an ad through AdSplashHelper in the fragment's child
 * fragment manager, and reacts to the ad status it reports.
 */
package app.dialog.listener

import android.view.View
import app.analytics.AnalyticsDispatcher
import ad.splash.AdSplashHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.Objects
import support.strings.StringCipher

class ShowDialogClickListener(val fragment: MultiSignFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsDispatcher.logInfo(StringCipher.decode(byteArrayOf(), 49))
        AnalyticsDispatcher.logInfo(StringCipher.decode(byteArrayOf(), 208))
        Objects.requireNonNull(fragment).run {
            AdSplashHelper.showAd(
                StringCipher.decode(byteArrayOf(), 15),
                childFragmentManager
            ) { status: AdStatus ->
                // dispatch on the ad status position
                when (status.ordinal) {
                    // Statuses are matched by ordinal, so reordering AdStatus changes this: 3 only
                    // logs an event, 6 clears adRequired and posts ObserveResultRunnable on
                    // retryHelper, and all others are ignored.
                    3 -> {
                        AnalyticsDispatcher.logInfo(StringCipher.decode(byteArrayOf(), 188))
                    }
                    6 -> {
                        fragment.adRequired = false
                        fragment.retryHelper.post(ObserveResultRunnable(fragment))
                    }
                    else -> {}
                }
            }
        }
    }
}
