/*
 * Shows a highlight guide over a view inside the home list's first row once the list has been laid
 * out. The listener detaches itself on its first callback, defers the work through a UI handler,
 * builds the guide with fixed styling and a ChartComponent, and stores it in the shared guideRef
 * so GuideShowRunnable can dismiss it later. Guide clicks and touches set HomeFragment.isLoading
 * and open the first item. The visibility callbacks keep HomeFragment.pendingOpen true only while
 * the guide is shown.
 */
package app.chat.home.observer

import android.view.View
import app.analytics.AnalyticsDispatcher
import app.chat.guide.listener.OnGuideClickListener
import app.chat.guide.listener.OnGuideTouchListener
import app.chat.guide.listener.OnVisibilityChangedListener
import app.common.AppUtils
import app.base.lib.common.util.log.Logger
import cn.kandroidzpz.ppctsfun.R
import com.mc.cpyr.chat.guide.ChartComponent
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref
import support.text.TextCodec

/**
 * 内含：引导条幅逻辑
 */
class GuideLayoutListener(
    val homeFragment: HomeFragment,
    val guideRef: Ref.ObjectRef<Guide?>
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Detaching first means later relayouts do not build and show a second guide.
        v.removeOnLayoutChangeListener(this)
        //引导
        AppUtils.uiHandler(homeFragment).post(Runnable {
            val itemAt = homeFragment.binding.recyclerView.getChildAt(0)
            // With an empty list, or a first row without R.id.vlk, no guide is built.
            if (itemAt != null) {
                if (AppUtils.isLogEnabled(1)) Logger.tag(
                    TextCodec.decode(byteArrayOf(), 181) + HomeFragment::class.java.simpleName
                ).debug(TextCodec.decode(byteArrayOf(), 182) + itemAt)
                val viewById = itemAt.findViewById<View>(R.id.vlk)
                if (viewById != null) {
                    val builder = Guide.Builder()
                    builder.setTargetView(viewById)
                    builder.setAlpha(150)
                    builder.setHighlightCorner(10)
                    builder.configuration.cancelable = false
                    builder.setOverlayTarget(false)
                    builder.setPaddingLeft(20)
                    builder.setPaddingTop(20)
                    builder.setPaddingRight(20)
                    builder.setPaddingBottom(8)
                    builder.addComponent(ChartComponent(homeFragment.requireActivity()))
                    // Click and touch both set isLoading, so a pending GuideShowRunnable will not
                    // open the first item a second time; both return true.
                    builder.setOnGuideClickListener(object : OnGuideClickListener {
                        override fun onClick(view: View): Boolean {
                            homeFragment.isLoading = true
                            homeFragment.openFirstItem()
                            return true
                        }
                    })
                    builder.setOnGuideTouchListener(object : OnGuideTouchListener {
                        override fun onTouch(view: View, inTarget: Boolean): Boolean {
                            homeFragment.openFirstItem()
                            homeFragment.isLoading = true
                            return true
                        }
                    })
                    builder.setOnVisibilityChangedListener(object : OnVisibilityChangedListener {
                        override fun onShown() {
                            AnalyticsDispatcher.logInfo(TextCodec.decode(byteArrayOf(), 150))
                            homeFragment.pendingOpen = true
                        }

                        override fun onDismiss() {
                            homeFragment.pendingOpen = false
                        }

                    })
                    // Storing the guide in the shared ref is what lets GuideShowRunnable dismiss
                    // it.
                    guideRef.element = builder.createGuide(homeFragment.requireActivity())
                    guideRef.element?.show(homeFragment.requireActivity())
                }
            }
        })
    }
}
