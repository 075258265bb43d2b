package sdk.ads.pipe.core.provider.policy

/** A slot's request policy as an ad holder names it (the throttling's schedulers' sources and counter keys). */
interface SlotPolicy
