/*
 * Logs an info analytics event only for the ad status at ordinal 3; other statuses are ignored.
 */
package app.ad.dialog2

import app.analytics.AnalyticsDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import runtime.strings.StringCipher

object AdStatusChecker : (AdStatus) -> Unit{
    override fun invoke(p1: AdStatus) {
        if(p1.ordinal == 3){
            AnalyticsDispatcher.logInfo(StringCipher.decode(byteArrayOf(), 232))
        }
    }

}
