/*
 * Handles an AdStatus passed in as a one-argument callback and picks its work by the status's enum
 * ordinal. Depending on that ordinal it logs, asks the fragment's ad helper for a new request, or
 * reads a string resource and passes it on.
 */
package app.mirorio.award

import app.analytics.AnalyticsDispatcher
import app.common.ad.helper.adHelper
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment.AwardCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.jvm.internal.Lambda

class AdStatusHandler(
    private val host: AwardCallback,
    val awardType: GameAwardType
) : Lambda<Unit>(1), (AdStatus) -> Unit {
    val fragment get() = host.fragment

    override fun invoke(status: AdStatus) {
        // Dispatches on the position of the status within AdStatus
        when (status.ordinal) {
            // Only ordinals 3, 6 and 7 act. Reordering the AdStatus constants changes which branch
            // runs without any compile error.
            3 -> {
                AnalyticsDispatcher.logInfo(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 138))
            }
            6 -> {
                host.fragment.adHelper().request(AdStatusChecker(this))
            }
            7 -> {
                val string = host.fragment.getString(cn.kandroidzpz.ppctsfun.R.string.oci)
                oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0.oOoOo0.o0o0OOO0(byteArrayOf(), 161, string, string)
            }
            else -> {
                // 没处理
            }
        }
    }
}
