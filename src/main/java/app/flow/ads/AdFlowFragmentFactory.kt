/*
 * Builds the fragment shown for an ad slot in a routed flow, and sets how the launcher presents
 * it. createFragment maps the slot key through NameMap and asks AdLoader whether that key can
 * navigate. It reports the outcome to EventReporter, then either returns an AdStatusChecker wired
 * to a FlowCallbacks observer, or requests a load, runs the callback and throws. FlowCallbacks
 * forwards the showing state to the caller's action and sends analytics events with the flow
 * path's parameters for the ready, closed and error states.
 */
package app.flow.ads

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsDispatcher
import app.settings.model.SlotConfig.AdSlot
import app.core.callback.Action as AdCallback
import app.download.config.ActivityLauncher
import app.cache.mmkv.EventReporter
import app.route.fragment.FragmentFactory
import app.route.fragment.FragmentRouter.RouteRequest
import app.jobs.pending.NameMap
import app.ads.loader.AdLoader
import app.ads.loader.RouteBuilder
import app.ad.state.model.AdStatusObserver
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException

/**
 * 根据广告位创建广告页面，并设置页面展示参数
 */
class AdFlowFragmentFactory(
    private val request: RouteRequest
) : FragmentFactory {
    
    /**
     * Derived from the route request on first use and then reused, so every fragment this factory
     * instance creates gets the same FlowPath.
     */
    private val flowPath by lazy { request.toFlowPath() }
    
    override fun createFragment(
        slot: AdSlot,
        callback: AdCallback
    ): Fragment {
        // The readiness check, the route lookup, the report and the fragment arguments all use
        // this mapped key rather than the raw slot key.
        val canonicalKey = NameMap.lookup(slot.getKey())
        val canNavigate = AdLoader.getInstance().canNavigate(canonicalKey)
        val flowKey = flowPath.flowKey

        val routeInfo = RouteBuilder.getInstance().findRoute(canonicalKey)
        // When findRoute returns null, the reported source falls back to a constant value.
        val routeType = routeInfo?.type
            ?: oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 150)

        // The status differs between the navigable and non-navigable cases, so the reported event
        // records which branch follows.
        val adStatus = if (canNavigate) {
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 173)
        } else {
            oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 156)
        }
        // The report is sent before branching, so it happens whether a fragment is returned or an
        // exception is thrown.
        EventReporter.instance.report(
            flow = flowKey,
            status = adStatus,
            adUnit = canonicalKey,
            source = routeType,
            scene = oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 240)
        )

        return if (canNavigate) {
            val path = flowPath
            val flowCallbacks = FlowCallbacks(callback, path)
            val fragment = AdStatusChecker()
            val bundle = Bundle()
            // The key travels in the arguments Bundle, which the fragment framework keeps when the
            // fragment is recreated.
            bundle.putString(AdStatusChecker.ARG_AD_KEY, canonicalKey)
            fragment.arguments = bundle
            fragment.observer = flowCallbacks
            fragment.flowPath = path
            fragment
        } else {
            // In the non-navigable case a load for the key is requested and the caller's callback
            // runs before AdsException with code 211 is thrown. Callers therefore get their
            // callback even though no fragment is returned.
            AdLoader.getInstance().loadAd(canonicalKey)
            callback.execute()
            val builder = oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0.oOoOo0.o0oo0O0O(canonicalKey)
            val message = oO0o0oO0.o00oOo0O.oOOoo0Oo.oOoOo0.oOoOo0.o0O00Oo(byteArrayOf(), 220, builder)
            throw AdsException(211, message)
        }
    }
    
    override fun bindView(launcher: ActivityLauncher) {
        // These settings do not depend on the slot, so every ad page opened through this factory
        // is presented the same way.
        launcher.loadMoreCount = 1
        launcher.showTitle = false
        launcher.highlight = true
        launcher.cancelable = false
    }
    
    /**
     * 广告状态回调，按状态上报事件
     */
    class FlowCallbacks(
        private val callback: AdCallback,
        private val path: FlowPath
    ) : AdStatusObserver() {
        /**
         * Only this state runs the caller's action; the ready, closed and error states just
         * dispatch analytics events.
         */
        override fun onShowing() {
            callback.execute()
        }

        override fun onReady() {
            // 解码字符串
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (194 xor bs[0].toInt()).toByte()
            // The event name is built from the byte array above and sent together with the flow
            // path's param.
            AnalyticsDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), path.param)
        }

        override fun onClosed() {
            // 解码字符串
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (72 xor bs[0].toInt()).toByte()
            AnalyticsDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), path.param)
        }

        override fun onError() {
            // 解码字符串
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (13 xor bs[0].toInt()).toByte()
            AnalyticsDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), path.param)
        }
    }
}
