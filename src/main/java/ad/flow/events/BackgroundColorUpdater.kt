/*
 * Handles an ad load result: it logs the result, passes its status to the owner's bottom-ad
 * consumer, and sets the ad container's background to a color resource when the status ordinal is
 * 3.
 */
package ad.flow.events

import ad.ui.widget.databinding.AdFlowBinding
import app.ad.media.render.nativead.model.AdLoadResult
import app.events.dispatch.ConfigKeys
import app.media.item.Callback
import app.text.codec.StringDecoder
import cn.kandroidzpz.ppctsfun.R

class BackgroundColorUpdater<T>(private val owner: AdFragment) : Callback<T> {
    override fun accept(data: T) {
        // The unchecked cast throws ClassCastException if the callback receives anything other
        // than an AdLoadResult.
        val loadResult: AdLoadResult<*> = data as AdLoadResult<*>
        ConfigKeys.instance.logger.debug(StringDecoder.decode(byteArrayOf(), 246) + loadResult)

        owner.bottomAdConsumer.accept(loadResult.status)
        // the status at ordinal position 3 changes the background
        when (loadResult.status.ordinal) {
            3 -> {
                (owner.binding as AdFlowBinding).adContainer.setBackgroundResource(R.color.ssh)
            }
            else -> {}
        }
    }
}
