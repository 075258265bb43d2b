/*
 * Watches a count and, on nonzero multiples of four, shows a splash ad through the fragment's
 * child fragment manager, then reacts to the ad status the helper reports back in its callback.
 */
package app.phrase.observers

import app.analytics.AnalyticsDispatcher
import ad.splash.AdSplashHelper
import app.strings.builder.impl.BuilderStringDecoder
import app.strings.codec.core.impl.StringDecoder
import cn.kandroidzpz.ppctsfun.R
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.lifecycle.LiveObserver

internal class MilestoneObserver<T>(private val fragment: PhraseFragment) : LiveObserver<T> {
    override fun onChanged(depth: T) {
        val count = depth as Int?
        // an ad is offered at every fourth count
        if (count != 0 && count!! % 4 == 0) {
            AdSplashHelper.showAd(
                StringDecoder.decode(byteArrayOf(), 2),
                fragment.childFragmentManager
            ) { adStatus: AdStatus ->
                when (adStatus.ordinal) {
                    3 -> {
                        AnalyticsDispatcher.logInfo(
                            StringDecoder.decode(
                                byteArrayOf(),
                                43
                            )
                        )
                    }

                    7 -> {
                        val message = fragment.getString(R.string.oci)
                        BuilderStringDecoder.applyDecoded(byteArrayOf(), 161, message, message)
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
