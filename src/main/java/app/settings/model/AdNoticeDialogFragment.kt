/*
 * Holds a JSON-mapped settings record: each field is filled from the key named in its @JsonKey or
 * @JsonName annotation, and ad placements arrive as lists of the nested AdSlot type. Getters
 * return the raw text. The is* checks compare one field with a decoded constant. Delegated
 * properties turn text fields into numbers on first use. The fetchLongs* and default* values go
 * through ConfigHolder, whose default comes from AccountInfo. The Int limits use a default of 50
 * through IntegerHolder, and logTagPeriod uses 120. Two transient caches, cachedTimeout and
 * AdSlot.cachedValue, use -1 to mean "not computed yet".
 */
package app.settings.model

import app.analytics.StringDecoder
import app.analytics.format.BuilderStringDecoder
import app.cache.lazy.LazyDelegate
import app.json.JsonKey
import app.json.annotations.JsonName
import codec.text.TextDecoder
import java.util.concurrent.Callable

/**
 * List-typed fields start as null and stay null when their key is absent. Most String fields start
 * from a decoded default, and a few start from an empty string.
 */
public class SlotConfig {
    @JsonKey("k")
    private var logTag: String = StringDecoder.decode(byteArrayOf(), 243)

    @JsonKey("j")
    private var secondSlot: List<AdSlot>? = null

    @JsonKey("i")
    private var firstSlot: List<AdSlot>? = null

    @JsonKey("h")
    private var newsFirstAdInt: List<AdSlot>? = null

    @JsonKey("g1")
    private var campaignName: String = ""

    @JsonKey("g")
    private var appId: String = ""

    @JsonKey("f2")
    private var feedSlots: List<AdSlot>? = null

    @JsonKey("f1")
    private var sessionToken: String = StringDecoder.decode(byteArrayOf(), 80)

    @JsonKey("f")
    private var appKey: String = ""

    @JsonKey("e2")
    private var networkName: String = TextDecoder.decode(byteArrayOf(), 44)

    @JsonKey("e1")
    private var locale: String = TextDecoder.decode(byteArrayOf(), 114)

    @JsonKey("e")
    private var tab1Config: String? = TextDecoder.decode(byteArrayOf(), 185)

    @JsonKey("d2")
    private var debugText: String = TextDecoder.decode(byteArrayOf(), 56)

    @JsonKey("d1")
    private var deviceModel: String = TextDecoder.decode(byteArrayOf(), 55)

    @JsonKey("c2")
    private var fallbackText: String = TextDecoder.decode(byteArrayOf(), 122)

    @JsonKey("c1")
    private var channel: String = ""

    @JsonKey("b2")
    private var bidFloor: String = StringDecoder.decode(byteArrayOf(), 225)

    @JsonKey("b1")
    private var advertiserName: String = StringDecoder.decode(byteArrayOf(), 64)

    @JsonKey("a9")
    private var packageName: String = StringDecoder.decode(byteArrayOf(), 114)

    @JsonKey("a8")
    private var openType: String = StringDecoder.decode(byteArrayOf(), 31)

    @JsonKey("a7")
    private var userAgent: String = TextDecoder.decode(byteArrayOf(), 108)

    @JsonKey("a6")
    private var position: String = StringDecoder.decode(byteArrayOf(), 205)

    @JsonKey("a5")
    private var signature: String = TextDecoder.decode(byteArrayOf(), 245)

    @JsonKey("a4")
    private var token: String = TextDecoder.decode(byteArrayOf(), 154)

    @JsonKey("a3")
    private var osName: String = StringDecoder.decode(byteArrayOf(), 78)

    @JsonKey("a2")
    private var logTagValue: String = TextDecoder.decode(byteArrayOf(), 79)

    @JsonKey("a1")
    private var appVersion: String = TextDecoder.decode(byteArrayOf(), 188)

    @JsonKey("z")
    private var osVersion: String = TextDecoder.decode(byteArrayOf(), 89)

    @JsonKey("y")
    private var deviceId: String = StringDecoder.decode(byteArrayOf(), 210)

    @JsonKey("x")
    private var debugFlag: String = StringDecoder.decode(byteArrayOf(), 92)

    @JsonKey("w")
    private var network: String = TextDecoder.decode(byteArrayOf(), 9)

    @JsonKey("v")
    private var version: String = TextDecoder.decode(byteArrayOf(), 253)

    @JsonKey("u")
    private var region2: String = StringDecoder.decode(byteArrayOf(), 200)

    @JsonKey("t")
    private var language: String = TextDecoder.decode(byteArrayOf(), 104)

    @JsonKey("s")
    private var country: String = TextDecoder.decode(byteArrayOf(), 122)

    @JsonKey("r")
    private var sdkType: String? = null

    @JsonKey("q")
    private var timezone: String? = null

    @JsonKey("p")
    private var region: String? = null

    @JsonKey("o")
    private var outNewsSwitch: String? = null

    @JsonKey("n")
    private var interstitialSlots: List<AdSlot>? = null

    @JsonKey("m")
    private var bannerSlots: List<AdSlot>? = null

    @JsonKey("l")
    private var splashSlots: List<AdSlot>? = null

    @JsonKey("j1")
    private var rewardSlots: String = StringDecoder.decode(byteArrayOf(), 160)

    @JsonKey("i1")
    private var timeoutText: String = TextDecoder.decode(byteArrayOf(), 10)

    @JsonKey("h1")
    private var zoneName: String = TextDecoder.decode(byteArrayOf(), 62)

    @JsonKey("g2")
    private var adsList: String = StringDecoder.decode(byteArrayOf(), 198)

    /**
     * Filled on the first call to getCachedTimeout. It is a JVM transient field, so it does not
     * travel with the serialized record.
     */
    @JvmField
    @Transient
    public var cachedTimeout: Long = -1L

    /**
     * Reads country. The builder returns null when the text is empty or equals the decoded
     * sentinel, and otherwise calls toLongOrNull. For example, "30" gives 30, and "abc" also gives
     * null, so the ConfigHolder default applies.
     */
    @delegate:Transient
    val fetchLongs: Long by ConfigHolder(Callable {
        val text: String? = getCountry()
        if (text.isNullOrEmpty() || text == TextDecoder.decode(byteArrayOf(), 64)) {
            null
        } else {
            text.toLongOrNull()
        }
    })

    /**
     * Same parsing as fetchLongs, but reads language against its own sentinel.
     */
    @delegate:Transient
    val fetchLongs2: Long by ConfigHolder(Callable {
        val text: String? = getLanguage()
        if (text.isNullOrEmpty() || text == TextDecoder.decode(byteArrayOf(), 69)) {
            null
        } else {
            text.toLongOrNull()
        }
    })

    /**
     * Same parsing, reading region2.
     */
    @delegate:Transient
    val fetchLongs3: Long by ConfigHolder(Callable {
        val text: String? = getRegion2()
        if (text.isNullOrEmpty() || text == StringDecoder.decode(byteArrayOf(), 233)) {
            null
        } else {
            text.toLongOrNull()
        }
    })

    /**
     * Same parsing, reading logTagValue.
     */
    @delegate:Transient
    val fetchLongs4: Long by ConfigHolder(Callable {
        val text: String? = getLogTagValue()
        if (text.isNullOrEmpty() || text == StringDecoder.decode(byteArrayOf(), 125)) {
            null
        } else {
            text.toLongOrNull()
        }
    })

    // The source text is always empty here, so these three always use the holder's default.
    @delegate:Transient
    val defaultInterval: Long by ConfigHolder(Callable {
        val text: String? = ""
        if (text.isNullOrEmpty() || text == StringDecoder.decode(byteArrayOf(), 159)) {
            null
        } else {
            text.toLongOrNull()
        }
    })

    @delegate:Transient
    val defaultDelay: Long by ConfigHolder(Callable {
        val text: String? = ""
        if (text.isNullOrEmpty() || text == StringDecoder.decode(byteArrayOf(), 194)) {
            null
        } else {
            text.toLongOrNull()
        }
    })

    @delegate:Transient
    val defaultPeriod: Long by ConfigHolder(Callable {
        val text: String? = ""
        if (text.isNullOrEmpty() || text == TextDecoder.decode(byteArrayOf(76), 124)) {
            null
        } else {
            text.toLongOrNull()
        }
    })

    /**
     * Parses version as an Int and raises it to at least 1: "0" or "-5" give 1, and "7" gives 7.
     * Empty or non-numeric text gives null, leaving the IntegerHolder default of 50.
     */
    @delegate:Transient
    val versionLimit: Int by LazyDelegate<Int>(IntegerHolder<Int>(50), Callable<Int?> {
        val text: String? = getVersion()
        if (text.isNullOrEmpty()) {
            null
        } else {
            text.toIntOrNull()?.let { maxOf(it, 1) }
        }
    })

    /**
     * Same rule as versionLimit, applied to debugFlag through getSizeSpecValue. It is declared
     * var, so writes go to the LazyDelegate.
     */
    @delegate:Transient
    var debugFlagLimit: Int by LazyDelegate<Int>(IntegerHolder<Int>(50), Callable<Int?> {
        val text: String? = getSizeSpecValue()
        if (text.isNullOrEmpty()) {
            null
        } else {
            text.toIntOrNull()?.let { maxOf(it, 1) }
        }
    })

    /**
     * Same rule, reading network.
     */
    @delegate:Transient
    var networkLimit: Int by LazyDelegate<Int>(IntegerHolder<Int>(50), Callable<Int?> {
        val text: String? = getNetwork()
        if (text.isNullOrEmpty()) {
            null
        } else {
            text.toIntOrNull()?.let { maxOf(it, 1) }
        }
    })

    /**
     * Same rule, reading bidFloor through getBidFloorText.
     */
    @delegate:Transient
    var bidFloorLimit: Int by LazyDelegate<Int>(IntegerHolder<Int>(50), Callable<Int?> {
        val text: String? = getBidFloorText()
        if (text.isNullOrEmpty()) {
            null
        } else {
            text.toIntOrNull()?.let { maxOf(it, 1) }
        }
    })

    /**
     * Parses logTag as a Long with a floor of 1L: "0" gives 1. Empty or non-numeric text gives
     * null, and the fallback is ConstantLongCallable(120L).
     */
    @delegate:Transient
    val logTagPeriod: Long by LazyDelegate<Long>(ConstantLongCallable<Long>(120L), Callable<Long?> {
        val text: String? = getLogTag()
        if (text.isNullOrEmpty()) {
            null
        } else {
            text.toLongOrNull()?.let { maxOf(it, 1L) }
        }
    })

    fun getAppVersion(): String {
        return appVersion
    }

    fun getBidFloorText(): String {
        return bidFloor
    }

    /**
     * Returns advertiserName, the field stored under key b1, not bidFloor.
     */
    fun getBidFloorValue(): String {
        return advertiserName
    }

    /**
     * On the first call, tab1Config is parsed as an Int and widened to Long; null or non-numeric
     * text gives 0. The result stays cached afterwards. A value of "-1" matches the marker, so it
     * is parsed again on every call.
     */
    fun getCachedTimeout(): Long {
        if (cachedTimeout == -1L) {
            cachedTimeout = tab1Config?.toIntOrNull()?.toLong() ?: 0L
        }
        return cachedTimeout
    }

    fun getCampaignName(): String {
        return campaignName
    }

    fun getChannel(): String {
        return channel
    }

    fun getDebugText(): String {
        return debugText
    }

    fun getFallbackText(): String {
        return fallbackText
    }

    fun getLogTag(): String {
        return logTag
    }

    fun getLogTagValue(): String {
        return logTagValue
    }

    /**
     * Parses locale and falls back to 3 when it is not an integer.
     */
    fun getMaxRetry(): Int {
        return locale.toIntOrNull() ?: 3
    }

    fun getNetworkName(): String {
        return networkName
    }

    fun getNewsFirstAdInt(): List<AdSlot>? {
        return newsFirstAdInt
    }

    /**
     * Returns deviceModel, which getRetryCount also parses.
     */
    fun getNewsFont(): String {
        return deviceModel
    }

    fun getOpenType(): String {
        return openType
    }

    fun getOutNewsSwitch(): String? {
        return outNewsSwitch
    }

    fun getPositionText(): String {
        return position
    }

    /**
     * "5" gives 5, and empty or non-numeric text gives 3.
     */
    fun getRetryCount(): Int {
        return deviceModel.toIntOrNull() ?: 3
    }

    fun getRewardSlots(): String {
        return rewardSlots
    }

    fun getSecondSlot(): List<AdSlot>? {
        return secondSlot
    }

    fun getSessionToken(): String {
        return sessionToken
    }

    /**
     * Returns debugFlag, the source of debugFlagLimit.
     */
    fun getSizeSpecValue(): String {
        return debugFlag
    }

    /** The start ad is gated at start-up (StartupTask); no key of the first commit's config names it. */
    var isSkipEnabled: Boolean = false

    /** How long the start ad waits for the online config (ms); none when not above 0. */
    var startTimeoutMs: Long = -1L

    /**
     * Returns -1 until startTimeoutMs is assigned.
     */
    fun getTimeoutMs(): Long = startTimeoutMs

    fun getTimeoutText(): String {
        return timeoutText
    }

    fun getZoneName(): String {
        return zoneName
    }

    /**
     * Exact, case-sensitive String equality between osVersion and a decoded constant. The
     * is*Enabled checks below follow the same pattern, each with its own field and constant.
     */
    public fun isClose(): Boolean {
        return osVersion == StringDecoder.decode(byteArrayOf(), 140)
    }

    fun isDeviceIdEnabled(): Boolean {
        return deviceId == StringDecoder.decode(byteArrayOf(), 164)
    }

    fun isSessionTokenEnabled(): Boolean {
        return sessionToken == TextDecoder.decode(byteArrayOf(), 83)
    }

    fun isTimeoutTextEnabled(): Boolean {
        return timeoutText == TextDecoder.decode(byteArrayOf(), 203)
    }

    fun isRewardSlotsEnabled(): Boolean {
        return rewardSlots == TextDecoder.decode(byteArrayOf(), 97)
    }

    fun isAdsListEnabled(): Boolean {
        return adsList == StringDecoder.decode(byteArrayOf(), 245)
    }

    fun isAppVersionEnabled(): Boolean {
        return appVersion == TextDecoder.decode(byteArrayOf(), 79)
    }

    fun getInterstitialSlots(): List<AdSlot>? {
        return interstitialSlots
    }

    /**
     * Returns the same list reference as getInterstitialSlots, with no copy.
     */
    val interstitialSlotList: List<AdSlot>? get() = interstitialSlots

    fun getBannerSlots(): List<AdSlot>? {
        return bannerSlots
    }

    fun getFirstSlot(): List<AdSlot>? {
        return firstSlot
    }

    fun getSplashSlots(): List<AdSlot>? {
        return splashSlots
    }

    fun getFeedSlots(): List<AdSlot>? {
        return feedSlots
    }

    fun getPackageName(): String {
        return packageName
    }

    fun getTimezone(): String? {
        return timezone
    }

    fun getUserAgent(): String {
        return userAgent
    }

    fun getCountry(): String {
        return country
    }

    fun getSignature(): String {
        return signature
    }

    fun getLocale(): String {
        return locale
    }

    fun getToken(): String {
        return token
    }

    fun getSdkType(): String? {
        return sdkType
    }

    fun getAppId(): String {
        return appId
    }

    fun getRegion(): String? {
        return region
    }

    fun getOsName(): String {
        return osName
    }

    // Default for ConfigHolder values: the tab1 config as a number, or 60.
    inner class AccountInfo : Callable<Long> {
        /**
         * When tab1Config is null or empty, a decoded default text is parsed in its place. The
         * result falls back to 60 whenever the chosen text is not a valid Long, so "abc" gives 60
         * and "15" gives 15.
         */
        override fun call(): Long {
            val text: String? = getTab1Config()
            val source = if (text.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), 228) else text
            return source.toLongOrNull() ?: 60L
        }
    }

    /**
     * One ad placement entry. Three fields map by short keys and three by full names.
     */
    public class AdSlot {
        @JsonKey("k1")
        private var value: String = ""

        @JsonKey("l1")
        private var key: String = ""

        @JsonName("outNewsSw")
        private var outNewsSwitch: String = ""

        @JsonName("path")
        private var paths: List<String>? = null

        @JsonKey("m1")
        private var extra: String = ""

        @JsonName("close")
        private var closeFlag: String? = StringDecoder.decode(byteArrayOf(), 129)

        /**
         * Set by getValueInt. The value -1 means no number has been parsed yet.
         */
        @JvmField
        @Transient
        public var cachedValue: Int = -1

        public fun setKey(key: String) {
            this.key = key
        }

        public fun getKey(): String {
            return key
        }

        /**
         * Parses key, not value. "12" caches 12. Non-numeric text leaves -1, so parsing is retried
         * on the next call. setKey does not reset this cache, so a key changed after a successful
         * parse is not reflected here.
         */
        public fun getValueInt(): Int {
            if (cachedValue == -1) {
                cachedValue = key.toIntOrNull() ?: cachedValue
            }
            return cachedValue
        }

        public fun getPaths(): List<String>? {
            return paths
        }

        /**
         * Null or empty closeFlag gives false. Otherwise the flag must equal the decoded constant
         * exactly.
         */
        public fun isClosed(): Boolean {
            val flag = closeFlag
            return !flag.isNullOrEmpty() && flag == TextDecoder.decode(byteArrayOf(), 121)
        }

        public fun getOutNewsSwitch(): String {
            return outNewsSwitch
        }

        /**
         * Builds a field-by-field copy. The new slot shares the same paths list object, so
         * changing that list affects both. Setting cachedValue through getValueInt also fills the
         * source slot's cache.
         */
        public fun copy(): AdSlot {
            return AdSlot().apply {
                value = this@AdSlot.value
                key = this@AdSlot.key
                outNewsSwitch = this@AdSlot.outNewsSwitch
                paths = this@AdSlot.paths
                extra = this@AdSlot.extra
                closeFlag = this@AdSlot.closeFlag
                cachedValue = this@AdSlot.getValueInt()
            }
        }

        public fun setValue(value: String) {
            this.value = value
        }

        public fun getValue(): String {
            return value
        }

        public fun setCloseFlag(closeFlag: String?) {
            this.closeFlag = closeFlag
        }

        public fun getCloseFlag(): String? {
            return closeFlag
        }

        /**
         * Joins value, key and paths with decoded separators. BuilderStringDecoder then appends
         * its decoded tail and produces the final string.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 206))
                .append(value)
                .append(TextDecoder.decode(byteArrayOf(), 46)).append(key)
                .append(StringDecoder.decode(byteArrayOf(), 74)).append(paths)
            return BuilderStringDecoder.appendAndBuild(byteArrayOf(), 128, builder)
        }
    }

    /**
     * It is inner, so the AccountInfo it creates reads tab1Config from this same SlotConfig. Each
     * instance pairs the given builder with that default.
     */
    inner class ConfigHolder(builder: Callable<Long?>) :
        LazyDelegate<Long>(AccountInfo(), builder)

    fun getVersion(): String {
        return version
    }

    /**
     * Nullable, and null is the input both getCachedTimeout and AccountInfo guard against.
     */
    fun getTab1Config(): String? {
        return tab1Config
    }

    fun getLanguage(): String {
        return language
    }

    fun getRegion2(): String {
        return region2
    }

    fun getNetwork(): String {
        return network
    }
}
