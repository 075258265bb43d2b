/*
 * Collects ad requests in one shared queue and hands each to a loader chosen by the request's ad
 * data name. A call to enqueue signals LOAD_START on the listener, adds the request, then drains
 * the queue. Draining polls each request and checks it against the route predicates. A request
 * that passes is appended to its loader's pending queue, and that loader is asked to load; a
 * request that is blocked gets LOAD_FAILED. Loaders stay in entries and are reused for later
 * requests with the same name.
 */
package ad.manager.loader

import app.ad.reward.queue.EventQueue
import ad.view.callback.AdEventListener
import app.ads.loader.AdConfig
import app.ads.loader.RouteBuilder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0
import oo00oooO.oOOO0OO0.ooOOooO0
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告总队列管理，封装广告队列， 统一进队出队逻辑
 */
class AdQueueManager {
    /**
     * Loaders keyed by ad data name, created on the first request for a name; nothing here removes
     * them.
     */
    val entries = ConcurrentHashMap<String, AdLoader>()
    val queue: EventQueue<AdEventListener> = EventQueue()

    /**
     * Guards against a nested drain on the same thread, for example from a callback. A second call
     * returns at once, and the running loop picks up whatever that call queued.
     */
    var running = AtomicBoolean(false)

    // 任一规则命中即拦截
    private fun passesFilters(sloat: AdEventListener): Boolean {
        for (rule in RouteBuilder.getInstance().predicates) {
            // A null rule is skipped, and a rule blocks only when its test returns true.
            val blocked = rule?.test(sloat.getAdData()) == true
            if (blocked) {
                AdConfig.info(
                    oOoOo0.oOoOo0(byteArrayOf(), 15),
                    oOoOo0.oOoOo0(byteArrayOf(), 125) + sloat.getAdData() + ""
                )
                return false
            }
        }
        return true
    }

    @Synchronized
    fun drainQueue() {
        if (running.get()) return
        running.set(true)

        while (true) {
            // Loops until poll returns null, so requests added during the drain are handled in the
            // same pass.
            val item = queue.queue.poll() ?: break
            if (passesFilters(item)) {
                // A request with an empty name gets no loader and is dropped without any callback.
                getOrCreateEntry(item)?.let {
                    it.pendingQueue.queue.add(item)
                    it.tryLoad(false)
                }
            } else {
                item.onAdFailed(AdStatus.LOAD_FAILED)
            }
        }

        running.set(false)
    }

    // 入队
    fun enqueue(sloat: AdEventListener) {
        sloat.onAdFailed(AdStatus.LOAD_START)
        queue.queue.add(sloat)
        drainQueue()
    }

    // 获取或创建 AdLoader
    fun getOrCreateEntry(sloat: AdEventListener): AdLoader? {
        val key = sloat.getAdData().name
        if (key.isEmpty()) return null
        // Locking on this makes lookup and insert one step, so two threads asking for the same new
        // name share one AdLoader.
        return synchronized(this) {
            val entry = entries[key]
            if (entry != null) {
                entry
            } else {
                AdLoader(key).also {
                    entries[key] = it
                }
            }
        }
    }

    companion object {
        init {
            ooOOooO0.ooooOoO0(byteArrayOf(), 32)
        }

        val instance: AdQueueManager by lazy { AdQueueManager() }
    }
}
