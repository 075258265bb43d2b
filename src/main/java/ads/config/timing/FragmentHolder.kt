/*
 * Builds an AdHolder whose overrides supply RetryConfig as the slot policy, TimeoutConfig as the
 * expiry and a logger tagged with a decoded name. LoadFragmentAction builds one of these from the
 * slot and gives it to the provider when asking for a fragment.
 */
package ads.config.timing

import ads.config.timing.AdsTimeouts as SlotPolicies
import sdk.ads.pipe.core.loader.holder.AdHolder
import sdk.ads.pipe.core.provider.policy.SlotExpiry
import sdk.ads.pipe.core.provider.policy.SlotPolicy
import sdk.base.framework.app.support.log.tagged.Logger
import sdk.base.framework.app.support.log.tagged.Loggers
import sdk.util.text.codec.runtime.EncodedStrings

/** Ad holder that uses the retry and timeout policies of [SlotPolicies]. */
class FragmentHolder(source: Any) : AdHolder(source) {

    override fun createPolicy(): SlotPolicy {
        return SlotPolicies.RetryConfig()
    }

    override fun createExpiry(): SlotExpiry {
        return SlotPolicies.TimeoutConfig()
    }

    override fun createLogger(): Logger {
        val logger = Loggers.of(EncodedStrings.decode(byteArrayOf(), 240))
        return logger
    }
}
