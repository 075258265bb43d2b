/*
 * Holds the app's ad SDK settings bound from JSON keys. Most properties can be read anywhere but
 * set only inside the class. Two slot fields get their JSON names through ConfigHolder and
 * AnnotationFieldNamingStrategy. The news-ad settings are kept as strings, and getters turn them
 * into numbers or a flag, using fixed fallbacks.
 */
package app.settings.model

import app.analytics.StringDecoder
import app.json.JsonKey
import codec.strings.StringCipher

class AppConfig {

    @JsonKey("sdkType")
    var sdkType: String = ""

    @JsonKey("appid")
    var appId: String = ""
        private set

    @JsonKey("code")
    var code: String = ""
        private set

    @JsonKey("appkey")
    var appKey: String = ""
        private set

    @JsonKey("list_msg")
    var listMsg: String = ""
        private set

    /**
     * The field: target puts ConfigHolder on the backing field, which is where the naming strategy
     * reads annotations.
     */
    @field:ConfigHolder("s1")
    var firstSlot: String = ""
        private set

    @field:ConfigHolder("t1")
    var secondSlot: String = ""
        private set

    @JsonKey("video_back")
    var videoBack: String = ""
        private set

    @JsonKey("video_base")
    var videoBase: String = ""
        private set

    @JsonKey("related_msg")
    var relatedMsg: String = ""
        private set

    @JsonKey("useNewsAd")
    private var useNewsAd: String = StringCipher.decode(byteArrayOf(), 51)

    @JsonKey("newsFirstAd")
    private var newsFirstAd: String = StringDecoder.decode(byteArrayOf(), 240)

    @JsonKey("newsAdInterval")
    private var newsAdInterval: String = StringCipher.decode(byteArrayOf(), 172)

    @JsonKey("newsFont")
    private var newsFont: String = StringDecoder.decode(byteArrayOf(), 253)

    /**
     * Only a value that parses to 1 turns news ads on. "yes" or an empty string parses to null,
     * then 0, so the result is false.
     */
    val isUseNewsAd: Boolean
        get() = (useNewsAd.toIntOrNull() ?: 0) == 1

    val newsFirstAdInt: Int
        get() = newsFirstAd.toIntOrNull() ?: 1

    /**
     * Non-numeric text falls back to 3, so "abc" gives 3, while "0" stays 0.
     */
    val newsAdIntervalInt: Int
        get() = newsAdInterval.toIntOrNull() ?: 3

    val newsFontInt: Int
        get() = newsFont.toIntOrNull() ?: 1

    fun isSdkTypeMatch(): Boolean {
        return sdkType == StringCipher.decode(byteArrayOf(), 222)
    }

    fun isSdkTypeAlt(): Boolean {
        return sdkType == StringDecoder.decode(byteArrayOf(), 234)
    }

    /**
     * Joins encoded labels with the raw string values, not the parsed ones, and ends with ']'.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 18) + sdkType +
                StringCipher.decode(byteArrayOf(), 84) + appId +
                StringDecoder.decode(byteArrayOf(), 46) + useNewsAd +
                StringCipher.decode(byteArrayOf(), 79) + newsFirstAd +
                StringDecoder.decode(byteArrayOf(), 77) + newsAdInterval +
                StringDecoder.decode(byteArrayOf(), 29) + newsFont + ']'
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 30)
            StringDecoder.decode(byteArrayOf(), 197)
            StringCipher.decode(byteArrayOf(), 101)
        }
    }
}
