/*
 * Prepares an AdInfo by attaching a new AdTracker and putting the config holder's account under
 * its key as an extra.
 */
package app.ad.rotation

import app.ad.callback.Consumer
import app.ad.state.model.AdInfo
import app.ad.tracking.AdTracker

class SetupConsumer<T>(private val rotator: ConfigSource) : Consumer<AdInfo> {
    override fun accept(t: AdInfo) {
        t.linked = AdTracker()
        t.putExtra(rotator.configHolder.key, rotator.configHolder.account)
    }
}
