/*
 * Reads three JSON strings and turns them into the ConfigEntry count, limit and duration, each
 * with its own fixed default when the string is absent or not numeric. Equality and hashing
 * compare the raw strings, so "5" and "05" differ even though both parse to 5.
 */
package app.config2

import app.appconfig.fetch.ConfigEntry
import app.codec.builder.core.BuilderStringDecoder
import app.codec.text.core.TextDecoder
import app.json.JsonKey
import textutil.codec.StringDecoder

class WithdrawLimitConfig : BaseConfig(), ConfigEntry {
    @JsonKey("money")
    private var money: String? = null

    @JsonKey("coins")
    private var coins: String? = null

    @JsonKey("times")
    private var times: String? = null

    /**
     * For example, coins null or "abc" gives 100000, and coins "250" gives 250.
     */
    override fun getCount(): Int = coins?.toIntOrNull() ?: 100000

    override fun getLimit(): Int = money?.toIntOrNull() ?: 5

    /**
     * Duration falls back to 600 when times is absent or unparsable.
     */
    override fun getDuration(): Long = times?.toLongOrNull() ?: 600L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawLimitConfig) return false
        return times == other.times && money == other.money && coins == other.coins
    }

    override fun hashCode(): Int {
        var result = times?.hashCode() ?: 0
        result = 31 * result + (money?.hashCode() ?: 0)
        result = 31 * result + (coins?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return BuilderStringDecoder.decodeWithBuilder(byteArrayOf(-123), 172, StringBuilder().append(TextDecoder.decode(byteArrayOf(), 130)).append(times).append(StringDecoder.decode(byteArrayOf(), 168)).append(money).append(TextDecoder.decode(byteArrayOf(), 117)).append(coins))
    }
}
