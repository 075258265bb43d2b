package sdk.ads.pipe.core.provider.policy

/** A slot's expiry as an ad holder names it (the throttling's time readers and timeouts). */
interface SlotExpiry
