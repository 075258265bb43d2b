package app.ads.model

/**
 * 广告位置
 */
data class AdSlot(
    /** 广告位置类型 */
    val adType: Int,

    /** 广告名称 */
    val adName: String,

    /** 广告ID */
    val unitId: String,

    /** 广告位置 */
    val placement: String
)
