package sdk.ads.pipe.core.loader.holder

import app.core.callback.Action
import sdk.ads.pipe.core.provider.policy.SlotExpiry
import sdk.ads.pipe.core.provider.policy.SlotPolicy
import sdk.base.framework.app.support.log.tagged.Logger

/**
 * Holds one ad [source] (a slot) for the page a fragment factory makes from it: the factory gets the holder as the
 * page's done-action. Subclasses name the slot's policies and logger.
 */
abstract class AdHolder(val source: Any) : Action {
    abstract fun createPolicy(): SlotPolicy

    abstract fun createExpiry(): SlotExpiry

    abstract fun createLogger(): Logger

    /** The page is done with the slot: the holder's logger records it. */
    override fun execute() {
        createLogger().info(source.toString())
    }
}
