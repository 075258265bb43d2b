package app.ads.common.sdk.core.model

/** The user-segment configuration of the ad SDK, as the stored text it was read from. */
data class SegmentConfig(val config: String?)
