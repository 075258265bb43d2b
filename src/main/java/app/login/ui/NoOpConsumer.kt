/*
 * Callback for nullable ad load results that ignores every value, including null.
 */
package app.login.ui

import app.ad.media.render.nativead.model.AdLoadResult
import app.media.item.Callback

object NoOpConsumer : Callback<AdLoadResult<*>?> {
    override fun accept(value: AdLoadResult<*>?) {
        // no-op
    }
}
