/*
 * Forwards every ad status unchanged to the wrapped callback, adding no behavior of its own.
 */
package app.lottery.ui.turntable

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(private val wrappedCallback: (AdStatus) -> Unit) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        wrappedCallback.invoke(status)
    }

}
