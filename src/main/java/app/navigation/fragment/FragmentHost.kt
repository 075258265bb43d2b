/*
 * Shared front for fragment creation that forwards each request to a FragmentHostApi held through
 * ValueHolder, and logs the call through DefaultTagLogTree first. When no target is held, the call
 * logs an error and falls back instead of throwing.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment
import app.base.holder.ValueHolder
import app.media.item.Callback
import base.core.util.delegates.LazyFactory
import shared.codec.TextDecoder
import support.strings.StringDecoder

internal class FragmentHost private constructor() : ValueHolder<FragmentHostApi>(), FragmentHostApi {
    companion object {
        private val instanceLazy: Lazy<FragmentHost> = LazyFactory.create { FragmentHost() }

        @get:JvmName("instanceValue")
        val instance: FragmentHost
            get() = instanceLazy.value

        fun getInstance(): FragmentHost = instance

        init {
            // Decoded when the class is loaded; the result is not kept.
            TextDecoder.decode(byteArrayOf(), 166)
        }
    }

    /**
     * The info detail is a decoded prefix with position appended, so position 3 makes the text end
     * in 3.
     */
    override fun createFragment(position: Int, keyed: String): Fragment? {
        DefaultTagLogTree.info(
            StringDecoder.decode(byteArrayOf(), 216),
            TextDecoder.decode(byteArrayOf(), 207) + position,
        )

        // Read once into a local so the null check and the forwarded call see the same target.
        val target = value
        if (target == null) {
            DefaultTagLogTree.error(
                TextDecoder.decode(byteArrayOf(), 32),
                StringDecoder.decode(byteArrayOf(), 35)
            )
            return null
        }

        return target.createFragment(position, keyed)
    }

    override fun queryReady(callback: Callback<Boolean>) {
        DefaultTagLogTree.info(
            StringDecoder.decode(byteArrayOf(), 51),
            StringDecoder.decode(byteArrayOf(), 21)
        )

        val target = value
        if (target == null) {
            DefaultTagLogTree.error(
                TextDecoder.decode(byteArrayOf(), 0),
                StringDecoder.decode(byteArrayOf(), 164)
            )
            // The callback still gets an answer, false, so a caller waiting on readiness is not
            // left without a reply.
            callback.accept(false)
            return
        }

        target.queryReady(callback)
    }
}
