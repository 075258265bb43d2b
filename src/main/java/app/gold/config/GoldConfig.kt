/*
 * Holds a cached delay in seconds and an enabled flag. Each touch() reloads delaySeconds from the
 * GGL provider in GoldTaskManager and leaves enabled as it is. Equality and hashing use both
 * fields, and toString() prints both values between decoded labels.
 */
package app.gold.config

import app.appconfig.fetch.GoldTaskManager
import app.cache2.CacheEntry
import app.strings.builder.codec.BuilderStringDecoder
import app.strings.plain.codec.StringDecoder
import com.mc.cpyr.running.common.bank.GoldType

class GoldConfig(
    var delaySeconds: Int = 30,
    var enabled: Boolean = false
) : CacheEntry() {
    override fun touch() {
        super.touch()
        val provider = GoldTaskManager.instance.getProvider(GoldType.GGL)
        // Falls back to 30, the constructor default, when no GGL provider is registered or
        // getLimit() gives null.
        delaySeconds = provider?.getLimit() ?: 30
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoldConfig) return false

        if (delaySeconds != other.delaySeconds) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = delaySeconds
        // Mixes the flag in with the usual factor of 31, so delaySeconds 30 with enabled true
        // hashes to 31 * 30 + 1 = 931.
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 216)).append(delaySeconds)
            .append(StringDecoder.decode(byteArrayOf(), 149)).append(enabled)
        return BuilderStringDecoder.build(byteArrayOf(), 150, builder)
    }
}
