/*
 * Builds an AdHolder whose three overrides hand the base holder its collaborators: KeyNames as the
 * slot policy and ExpiryFetcher as the expiry from AdsTimeouts, plus a Loggers logger with a
 * decoded tag.
 */
package ads.config.timing

import ads.config.timing.AdsTimeouts as SlotPolicies
import sdk.ads.pipe.core.loader.holder.AdHolder
import sdk.ads.pipe.core.provider.policy.SlotExpiry
import sdk.ads.pipe.core.provider.policy.SlotPolicy
import sdk.base.framework.app.support.log.tagged.Logger
import sdk.base.framework.app.support.log.tagged.Loggers
import sdk.util.text.codec.runtime.EncodedStrings

/** Ad holder that uses the key-name and expiry policies of [SlotPolicies]. */
class AppHolder(source: Any) : AdHolder(source) {

    override fun createPolicy(): SlotPolicy {
        return SlotPolicies.KeyNames()
    }

    override fun createExpiry(): SlotExpiry {
        return SlotPolicies.ExpiryFetcher()
    }

    /**
     * The tag is decoded from an inline byte array with argument 0, where FragmentHolder passes
     * 240.
     */
    override fun createLogger(): Logger {
        val logger = Loggers.of(EncodedStrings.decode(byteArrayOf(), 0))
        return logger
    }
}
