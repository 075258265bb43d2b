/*
 * Lets ad code place views into the screen of an ActivityHost that is held only through a soft
 * reference. getActivity and getContext try the host's activity first and fall back to the context
 * of the host's parent, while addADView swaps the parent's children for the given view. Because
 * the reference can be cleared at any time, each call may find no host and return null or throw.
 */
package ad.cache.nativead

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import ui.host.ActivityHost
import app.mediation.api.types.AdHost
import app.strings.table.codec.impl.StringDecoder
import java.lang.ref.SoftReference

class AdContainer : AdHost {
    /**
     * Set from outside; once the soft reference is cleared, adView reads null and every method
     * takes its no-host path.
     */
    @JvmField
    var viewRef: SoftReference<ActivityHost>? = null

    override fun getActivity(): Activity? {
        var activity = adView?.activity
        if (activity == null) {
            // Fall back to the activity behind the container's context
            val context = adView?.parent?.context
            // Only one ContextWrapper layer is unwrapped, so a wrapper around another wrapper
            // gives null.
            activity = when (context) {
                is Activity -> context
                is ContextWrapper -> context.baseContext as? Activity
                else -> null
            }
        }
        return activity
    }

    fun getContext(): Context? {
        var ctx: Context? = adView?.activity
        if (ctx == null) {
            ctx = adView?.parent?.context
        }
        return ctx
    }

    override fun addADView(view: View?, type: String?) {
        // A null view or a missing parent throws, with the ad type closed by "]" in the message.
        if (view == null) throw Exception(StringDecoder.decode(byteArrayOf(), 50) + type + "]")
        val adViewContainer = adView?.parent ?: throw Exception(StringDecoder.decode(byteArrayOf(), 25) + type + "]")
        // Clearing first keeps the container holding just this one ad view.
        adViewContainer.removeAllViews()
        adViewContainer.addView(view)
    }

    val adView: ActivityHost?
        get() = viewRef?.get()

    companion object {
        init {
            // Decodes a string when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 75)
        }
    }
}
