/*
 * Reacts to an ad load result for the popularity fragment. Only a COMPLETED status changes
 * anything: the content view's background is cleared and its text set, a method is called on the
 * animation view, and a PopularityAnimatorListener is attached.
 */
package app.chat.home.observer

import com.mc.cpyr.chat.ui.PopularityFragment
import app.ad.media.render.nativead.model.AdLoadResult
import app.media.item.Callback
import support.text.TextCodec

internal class PopularityStateObserver<T>(private val fragment: PopularityFragment) : Callback<Any?> {

    override fun accept(result: Any?) {
        // The cast throws for anything that is not an AdLoadResult, and a null result fails it
        // too; every status other than COMPLETED leaves the views untouched.
        if ((result as AdLoadResult<*>).status != AdLoadResult.Status.COMPLETED) {
            return
        }

        with(fragment) {
            with(binding.contentView) {
                // 0x0 is a fully transparent ARGB colour, so whatever lies behind the view shows
                // through.
                setBackgroundColor(0x0)
            }

            binding.contentView.text = TextCodec.decode(byteArrayOf(), 174)
            binding.animationView.o00oOo0O()
            // Adds the listener straight to the animation view's internal listener set
            binding.animationView.addAnimatorListener(PopularityAnimatorListener(this))
        }
    }
}
