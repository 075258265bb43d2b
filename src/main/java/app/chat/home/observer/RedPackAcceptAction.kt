/*
 * Handles ad playback events for the red pack detail screen. A successful show clears cached
 * device info. A close requests the common-scene award and clears the session id, and it also
 * reports and finishes the screen unless dismissOnClose is set. An error shows a message on the
 * fragment.
 */
package app.chat.home.observer

import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.AwardScene
import app.ad.media.render.nativead.model.AdLoadResult
import app.analytics.AnalyticsDispatcher
import app.core.cache.CacheHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.media.item.Callback
import app.base.ui.message.MessageHelper
import app.core.security.text.StringCodec
import support.text.TextCodec

/**
 * tag is used only when reportAndFinish runs; with dismissOnClose true that step is skipped on
 * close.
 */
internal class RedPackAcceptAction<T>(
    private val fragment: RedPackDetailFragment,
    private val dismissOnClose: Boolean,
    private val tag: String
) : Callback<Any?> {

    override fun accept(value: Any?) {
        when ((value as AdLoadResult<*>).status) {
            AdStatus.SHOW_SUCCESS -> {
                CacheHelper.removeDeviceInfo()
            }

            AdStatus.CLOSE -> {
                // The award request is made on every close, whatever dismissOnClose says, and
                // before the cached session id is removed.
                fragment.viewModel.requestAward(TextCodec.decode(byteArrayOf(), 174), AwardScene.common.name)
                CacheHelper.removeSessionId()

                if (!dismissOnClose) {
                    AnalyticsDispatcher.logInfo(TextCodec.decode(byteArrayOf(), 71))
                    RedPackDetailFragment.reportAndFinish(fragment, tag)
                }
            }

            AdStatus.ERROR -> {
                MessageHelper.showMessage(
                    fragment, StringCodec.decode(byteArrayOf(), 97)
                )
            }

            else -> Unit
        }
    }
}
