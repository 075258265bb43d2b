/*
 * Supplies chat settings from three optional strings: a random count defaulting to the range
 * 30..50 and a limit defaulting to 10, with no duration setting at all. Each value is parsed when
 * asked for, and an unparsable string counts the same as a missing one.
 */
package app.config2

import app.appconfig.fetch.ConfigEntry
import app.strings.builder.BuilderStringDecoder
import app.strings.text.StringDecoder
import decoder.bytes.ByteStringDecoder
import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o

class ChatConfig : BaseConfig(), ConfigEntry {
    @oOOO0o0o("chat_max")
    private var chat_max: String? = null

    @oOOO0o0o("chat_min")
    private var chat_min: String? = null

    @oOOO0o0o("chat_limit")
    private var chat_limit: String? = null
    override fun getCount(): Int {
        val max = chat_max?.toIntOrNull()?:50
        val min = chat_min?.toIntOrNull()?:30
        return (min..max).random()
    }

    override fun getDuration(): Long {
        // There is no chat_times field, so the duration is fixed at 0 whatever the input.
        return 0L
    }

    override fun getLimit(): Int {
        return chat_limit?.toIntOrNull()?:10
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ChatConfig &&
                chat_max == other.chat_max &&
                chat_min == other.chat_min &&
                chat_limit == other.chat_limit
    }

    /**
     * Combines the three raw strings with the factor 31, null ones counting as 0, over the same
     * fields that equals checks.
     */
    override fun hashCode(): Int {
        var result = chat_max.hashCode()
        result = 31 * result + chat_min.hashCode()
        result = 31 * result + chat_limit.hashCode()
        return result
    }
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 70)).append(chat_max)
            .append(ByteStringDecoder.decode(byteArrayOf(), 62)).append(chat_min)
            .append(StringDecoder.decode(byteArrayOf(), 156)).append(chat_limit)
        return BuilderStringDecoder.finishString(byteArrayOf(), 212, builder)
    }

}
