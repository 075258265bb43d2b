/*
 * Holds ad slot and SDK identifiers as private strings. Each one is bound to a JSON key through
 * JsonKey and starts as an empty string.
 */
package app.settings.model

import app.json.JsonKey

class AdCodeIds {

    /**
     * 插屏
     */
    @JsonKey("interstitialCodeId")
    private var interstitialCodeId: String = ""

    @JsonKey("preAdCodeId")
    private var preAdCodeId: String = ""

    /**
     * 刺激
     */
    @JsonKey("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @JsonKey("bannerCodeId")
    private var bannerCodeId: String = ""

    @JsonKey("minAdCodeId")
    private var minAdCodeId: String = ""

    @JsonKey("sdkAppid")
    private var sdkAppid: String = ""

}
