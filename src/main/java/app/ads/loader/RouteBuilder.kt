/*
 * Holds shared ad-routing state: three observable stacks, several flags, lists of tags, paths and
 * prefixes, a duration map, pending result callbacks and key predicates. The adder methods return
 * the same builder so calls can be chained, and none of them removes or checks for duplicates.
 * Reads go through routeStack: currentContainer unwraps the value that routeStack.peek() yields,
 * and findRoute searches that item list. One lazily built instance is shared through getInstance.
 */
package app.ads.loader

import app.media.item.Callback
import app.media.item.KeyedValue
import app.ads.core.item.Predicate
import app.ad.media.render.nativead.model.AdLoadResult
import app.ads.core.route.loader.state.ContainerEntry
import app.ad.state.model.AdInfo
import app.ad.state.model.AdItemList
import app.ad.state.model.AdKey
import base.core.util.delegates.LazyFactory
import common.state.MutableValue
import java.util.ArrayList
import java.util.LinkedHashMap

class RouteBuilder {
    val routeStack: MutableValue<KeyedValue<AdItemList>> = MutableValue<KeyedValue<AdItemList>>()
    val containerStack : MutableValue<KeyedValue<ContainerEntry>> = MutableValue<KeyedValue<ContainerEntry>>()
    val adConfigState: MutableValue<KeyedValue<AdItemList>> = MutableValue<KeyedValue<AdItemList>>()
    var fallbackMode: Boolean = false
    var isolatedScope: Boolean = false
    var isKeepAlive: Boolean = false
    var isTransparent: Boolean = false
    val tags: MutableList<String?> = ArrayList<String?>()
    val paths: MutableList<String?> = ArrayList<String?>()
    val prefixes: MutableList<String?> = ArrayList<String?>()
    /**
     * LinkedHashMap keeps keys in insertion order; writing an existing key again replaces its
     * value but keeps its first position.
     */
    val durations: MutableMap<String?, Long?> = LinkedHashMap<String?, Long?>()
    var pendingNavigations: MutableList<Callback<AdLoadResult<AdInfo?>?>?> = ArrayList<Callback<AdLoadResult<AdInfo?>?>?>()
    var predicates: MutableList<Predicate<AdKey?, Boolean?>?> = ArrayList<Predicate<AdKey?, Boolean?>?>()


    /**
     * A repeated key overwrites the earlier value, so putDuration("a", 5) then putDuration("a", 9)
     * leaves "a" mapped to 9.
     */
    fun putDuration(duration: String, value: Long): RouteBuilder {
        this.durations.put(duration, value)
        return this
    }

    /**
     * Yields null when peek gives no entry; otherwise the entry's value is cast to AdItemList.
     */
    fun currentContainer(): AdItemList? {
        val item = this.routeStack.peek()
        return if (item == null) null else item.value as AdItemList?
    }

    /**
     * Returns null without searching when there is no current container; otherwise it passes the
     * name and 0 to findItem.
     */
    fun findRoute(name: String): AdKey? {
        val `object` = this.currentContainer()
        return if (`object` == null) null else `object`.findItem(name, 0)
    }

    fun addPredicate(predicate: Predicate<AdKey?, Boolean?>): RouteBuilder {
        this.predicates.add(predicate)
        return this
    }

    companion object {
        // Shared instance, created on first access
        private val instance: Lazy<RouteBuilder> = LazyFactory.create { RouteBuilder() }

        /**
         * The constructor is still public, so a RouteBuilder made directly is separate from this
         * shared instance.
         */
        fun getInstance(): RouteBuilder {
            return instance.value
        }
    }

    /**
     * Paths are appended in call order, and repeated paths are kept.
     */
    fun addPath(path: String): RouteBuilder {
        this.paths.add(path)
        return this
    }
}
