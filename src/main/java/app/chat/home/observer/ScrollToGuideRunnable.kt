/*
 * Once the home list has laid out, spotlights the vlk view of its first visible row with a guide
 * overlay built by Guide.Builder. Tapping the target or its highlight sets the fragment's
 * isLoading and opens the first item through HomeFragment.openFirstItem. The onShow and onDismiss
 * callbacks keep isGuideShowing in step with the overlay. The built guide is written into the
 * shared ref, so the caller holding that Ref can reach it after this runnable finishes.
 */
package app.chat.home.observer

import android.view.View
import cn.kandroidzpz.ppctsfun.R
import com.mc.cpyr.chat.guide.ChartComponent
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref
import app.analytics.AnalyticsDispatcher
import app.base.log.Logger
import app.common.AdStatusChecker
import app.strings.StringCipher
import app.strings.StringDecoder
import app.ui.listener.OnClickGuideListener
import app.ui.listener.OnGuideListener
import app.ui.listener.OnHighlightListener

class ScrollToGuideRunnable(
    val fragment: HomeFragment,
    val ref: Ref.ObjectRef<Guide?>
) : Runnable {
    override fun run() {
        // getChildAt(0) returns the first attached child, or null when the list shows no rows yet;
        // in that case the runnable does nothing.
        val firstView = HomeFragment.getBinding(fragment).recyclerView.getChildAt(0)
        if (firstView != null) {
            if (AdStatusChecker.isEnabled(1)) {
                Logger.getInstance(StringCipher.decode(byteArrayOf(), 137) + HomeFragment::class.java.getSimpleName())
                    .logInfo(StringCipher.decode(byteArrayOf(), 231) + firstView)
            }
            // If the first row's layout has no vlk view, no guide is built.
            val targetView = firstView.findViewById<View>(R.id.vlk)
            if (targetView != null) {
                val builder = Guide.Builder()
                builder.setTarget(targetView)
                builder.setRadius(150)
                builder.setPadding(10)
                // With dismissOnTouch off, a stray touch on the overlay leaves the guide in place.
                builder.options.dismissOnTouch = false
                builder.setFlag(false)
                builder.setOffsetX(20)
                builder.setOffsetY(20)
                builder.setRoundedCorners(20)
                builder.setElevation(8)
                builder.setComponent(
                    ChartComponent(
                        fragment.requireActivity()
                    )
                )
                builder.setOnClickListener(object : OnClickGuideListener {
                    override fun onClick(guide: View): Boolean {
                        fragment.isLoading = true
                        HomeFragment.openFirstItem(fragment)
                        return true
                    }
                })
                builder.setOnHighlightListener(object : OnHighlightListener {
                    // Does the same work as the click handler, in the opposite order.
                    override fun onHighlight(guide: View, z: Boolean): Boolean {
                        HomeFragment.openFirstItem(fragment)
                        fragment.isLoading = true
                        return true
                    }
                })
                builder.setOnGuideListener(object : OnGuideListener {
                    override fun onShow() {
                        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 14))
                        fragment.isGuideShowing = true
                    }

                    override fun onDismiss() {
                        fragment.isGuideShowing = false
                    }
                })
                // The guide is stored in ref before show is called, so ref.element is already set
                // while the guide is on screen.
                ref.element = builder.build(fragment.requireActivity())
                ref.element?.show(fragment.requireActivity())
            }
        }
    }
}
