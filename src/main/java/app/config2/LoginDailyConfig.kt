/*
 * Turns string values read under JsonKey names into the integer and long settings a ConfigEntry
 * exposes, using fixed defaults when a value is missing or not a number. getCount picks between
 * two fields based on the parsed login count, and getDuration reads that same loginTimes string as
 * a long. Equality and hashing cover all four raw strings.
 */
package app.config2

import app.appconfig.fetch.ConfigEntry
import app.codec.builder.core.BuilderStringDecoder
import app.codec.text.core.TextDecoder
import app.json.JsonKey
import textutil.codec.StringDecoder

class LoginDailyConfig : BaseConfig(), ConfigEntry {
    @JsonKey("loginDaily_times")
    private var loginTimes: String? = null

    @JsonKey("loginDaily_extra")
    var extra: String? = null
        private set

    @JsonKey("loginDaily_limit")
    private var limit: String? = null

    @JsonKey("loginDaily_days")
    var days: String? = null
        private set

    /**
     * For example, loginTimes "7" with extra "3" gives 3, an unparsable extra under count 7 gives
     * 0, and loginTimes "2" with days null gives 50.
     */
    override fun getCount(): Int {
            val times = loginTimes?.toIntOrNull() ?: 0
            // A login count of 7 switches to the extra value
            if (times == 7) {
                return extra?.toIntOrNull() ?: 0
            }
            return days?.toIntOrNull() ?: 50
        }

    /**
     * A missing or non-numeric limit falls back to 1.
     */
    override fun getLimit(): Int = limit?.toIntOrNull() ?: 1

    override fun getDuration(): Long = loginTimes?.toLongOrNull() ?: 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginDailyConfig) return false
        return days == other.days && extra == other.extra && limit == other.limit && loginTimes == other.loginTimes
    }

    override fun hashCode(): Int {
        var result = days?.hashCode() ?: 0
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (loginTimes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return BuilderStringDecoder.buildDecoded(byteArrayOf(), 190, StringBuilder().append(TextDecoder.decode(byteArrayOf(), 157)).append(days).append(StringDecoder.decode(byteArrayOf(), 68)).append(extra).append(TextDecoder.decode(byteArrayOf(), 87)).append(limit).append(StringDecoder.decode(byteArrayOf(), 229)).append(loginTimes))
    }
}
