package app.proxy.core.net.api.work

import androidx.lifecycle.Observer
import app.analytics.AppProxy
import app.base.lib.common.util.log.Logger
import app.config.online.ActionRecord
import app.proxy.core.net.api.work.lambdas.ConfigCache

/** Hands each action record the online config brings (ConfigCache) to the app proxy's config state. */
object ConfigObserver : Observer<ActionRecord> {
    override fun onChanged(value: ActionRecord) {
        if (value == ConfigCache.defaultSnapshot) return
        AppProxy.cfgState.set(value.actTypeInt())
        Logger.instance.d("ConfigObserver", value.toString())
    }
}
