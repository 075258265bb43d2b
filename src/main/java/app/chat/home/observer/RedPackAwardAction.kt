/*
 * Maps a numeric prompt result to the red pack follow-up. Results 1 and 3 open the ad loading
 * dialog, and its events go to a RedPackAcceptAction. Result 4 navigates from the owner's context,
 * and any other value clears the cached token. The call always returns Unit.
 */
package app.chat.home.observer

import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.utils.AwardAdType
import app.account.model.AwardInfo
import app.ad.loading.dialog.AdLoadingDialog
import app.analytics.AnalyticsDispatcher
import app.core.cache.CacheHelper
import app.device.util.DelegatingConsumer
import app.device.util.navigate
import app.core.security.text.StringCodec
import support.text.TextCodec

internal class RedPackAwardAction(
    private val owner: PromptDialogFragment,
    private val fragment: RedPackDetailFragment,
    awardInfo: AwardInfo
) : (Any?) -> Any {

    override fun invoke(result: Any?): Any {
        // A non-Number result throws on the cast; a Double such as 3.7 truncates to 3 and so takes
        // the ad branch.
        when ((result as Number).toInt()) {
            1, 3 -> {
                AnalyticsDispatcher.logInfo(StringCodec.decode(byteArrayOf(), 149))
                val tag = StringCodec.decode(byteArrayOf(), 31)
                val childFragmentManager = fragment.childFragmentManager
                // dismissOnClose is true here, so closing the ad requests the award without
                // reporting and finishing the detail fragment.
                val consumer = RedPackAcceptAction<Any>(fragment, true, tag)
                val adType = AwardAdType.VIDEO
                val dialogTag = TextCodec.decode(byteArrayOf(), 27)
                // Shows the ad loading dialog; the consumer receives the ad result events
                AdLoadingDialog.newInstance(AdLoadingDialog.Args(dialogTag, true, false, true), DelegatingConsumer(consumer))
                    .show(childFragmentManager, dialogTag)
            }
            4 -> {
                // requireContext throws if the owner dialog is no longer attached when this result
                // arrives.
                navigate(owner.requireContext(), TextCodec.decode(byteArrayOf(), 224))
            }
            else -> CacheHelper.removeToken() // 0 或其他状态
        }
        return Unit
    }
}
