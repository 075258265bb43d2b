/*
 * Serves as the queryReady callback. It casts the payload to a nullable Boolean, so null is logged
 * as "null" and any non-Boolean payload throws.
 */
package app.ad.viewmodel

import app.media.item.Callback
import app.navigation.fragment.DefaultTagLogTree
import app.common.codec.text.core.TextDecoder

@JvmField
val DebugLogConsumer = object : Callback<Any?> {
    override fun accept(payload: Any?) {
        val state = payload as Boolean?
        DefaultTagLogTree.info(
            TextDecoder.decode(byteArrayOf(), 181),
            TextDecoder.decode(byteArrayOf(), 153) + state
        )
    }
}
