/*
 * Handles ad status callbacks from the fifth-draw ad by ordinal: one status logs an analytics
 * event, one posts a turntable gold retry, one shows a message from a string resource, and others
 * do nothing.
 */
package app.lottery.ui.turntable

import cn.kandroidzpz.ppctsfun.R

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.analytics.AnalyticsDispatcher as EventTracker
import app.ui.holder2.Globals
import app.common.text.codec.impl.TextCipher
import app.common.ui.message.MessageUtils

class AdStatusErrorHandler(val owner: LotteryStateObserver<*>) :
    (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status.ordinal) {
            3 -> {
                EventTracker.track(TextCipher.decode(byteArrayOf(), 11))
            }
            6 -> {
                owner.owner.fragment.run {
                    // Posting defers the gold request to a later pass of that handler's queue
                    // instead of running it inside this callback.
                    Globals.mainHandler.post(RetryTurntableTask(this@AdStatusErrorHandler))
                }
            }
            7 -> {
                owner.owner.fragment.run {
                    val msg = (getString(R.string.oci))
                    MessageUtils.showMessage(byteArrayOf(), 161, msg, msg)
                }
            }
            else -> {
            }
        }
    }

}
