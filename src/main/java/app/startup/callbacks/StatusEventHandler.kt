/*
 * Records each ad load result, then passes true to the wrapped Boolean listener only when the
 * status ordinal is 6 or 7. These are the same ordinals on which StateEventHandler opens the
 * dialog.
 */
package app.startup.callbacks

import app.ad.media.render.nativead.model.AdLoadResult
import app.core.text.TextDecoder
import app.media.item.Callback
import app.net.gate.PermissionRequester

class StatusEventHandler<T>(private val listener: Callback<Boolean>) : Callback<AdLoadResult<*>> {
    override fun accept(t: AdLoadResult<*>) {
        PermissionRequester.createPermissionDialog().record(TextDecoder.decode(byteArrayOf(), 3) + t)

        // Branches on the ordinal of the result status
        when (t.status.ordinal) {
            6, 7 -> listener.accept(true)
            else -> Unit
        }
    }
}
