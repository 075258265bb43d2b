/*
 * Builds the ad fragment for a flow route and reports analytics events around it. createFragment
 * converts the route request to a FlowPath and dispatches an event carrying the path's param. It
 * then creates the fragment through AdFragment.FACTORY and passes it an AdStatusRouter bound to
 * that same path. The router turns AdStatus values with ordinals 3, 4 and 6 into separate events
 * that carry the same param. bindView sets the launcher's mode, equal paging margins and highlight
 * flag.
 */
package ad.flow.factory

import androidx.fragment.app.Fragment
import app.analytics.AnalyticsDispatcher
import app.base.common.fragment.core.page.ScreenSize as ScreenUtils2
import app.core.callback.Action
import app.download.config.ActivityLauncher
import app.media.item.Callback
import app.route.fragment.FragmentFactory
import app.route.fragment.FragmentRouter
import app.settings.model.SlotConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowFragmentFactory(private val config: FragmentRouter.RouteRequest) : FragmentFactory {
    override fun createFragment(request: SlotConfig.AdSlot, action: Action): Fragment {
        // The path is computed once and shared by the creation event and the router, so both
        // report the same param.
        val p = config.toFlowPath()
        // XOR-chain decoding of the event name
        val eventBytes = byteArrayOf()
        // This is the same backward XOR chain used elsewhere: the descending order lets each byte
        // combine with its predecessor's unchanged value.
        for (i in 19 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 178).toByte()
        AnalyticsDispatcher.dispatchEvent(
            String(eventBytes, Charsets.UTF_8),
            p.param
        )
        val fragmentFactory = AdFragment.FACTORY
        // XOR-chain decoding of the fragment argument
        val tagBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
        }
        tagBytes[0] = (tagBytes[0].toInt() xor 67).toByte()
        // Each call creates a new AdStatusRouter that holds this call's path.
        return fragmentFactory.newInstance(
            String(tagBytes, Charsets.UTF_8),
            AdStatusRouter(p)
        )
    }

    override fun bindView(launcher: ActivityLauncher) {
        launcher.mode = 17
        // The same default margin is used on all four sides.
        launcher.setPaging(ScreenUtils2.defaultMargin(), ScreenUtils2.defaultMargin(), ScreenUtils2.defaultMargin(), ScreenUtils2.defaultMargin())
        launcher.highlight = true
    }

    /**
     * Casts its input to a nullable AdStatus. A null status is ignored, and any other type throws
     * ClassCastException. Ordinals other than 3, 4 and 6 dispatch nothing.
     */
    class AdStatusRouter<T>(private val path: FlowPath) : Callback<T> {
        override fun accept(data: T) {
            val status: AdStatus? = data as AdStatus?
            status?.let {
                // dispatch by the status' ordinal position
                when (it.ordinal) {
                    // Each branch decodes its own event name with the XOR chain and sends it with
                    // the path's param.
                    3 -> {
                        val bs = byteArrayOf()
                        for (i in 17 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 177).toByte()
                        AnalyticsDispatcher.dispatchEvent(
                            String(bs, Charsets.UTF_8),
                            path.param
                        )
                    }
                    4 -> {
                        val bs = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 100).toByte()
                        AnalyticsDispatcher.dispatchEvent(
                            String(bs, Charsets.UTF_8),
                            path.param
                        )
                    }
                    6 -> {
                        val bs = byteArrayOf()
                        for (i in 24 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 224).toByte()
                        AnalyticsDispatcher.dispatchEvent(
                            String(bs, Charsets.UTF_8),
                            path.param
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * This runs once, when the companion is first initialized, and it bounds the loop by the
         * array's own size instead of a fixed index.
         */
        init {
            // decodes a string that is not used further
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 28).toByte()
            String(bs, Charsets.UTF_8)
        }
    }
}
