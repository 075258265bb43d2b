/*
 * Holds the mutable state of one ad entry keyed by id: an optional callback and linked creator,
 * counters, source, priority, timeout and size. Callers set fields directly and attach data
 * through putExtra, which creates the extras map on first use. Equality and hashing rest on the
 * five constructor fields only, so two objects that differ only in body fields such as retryCount
 * or width still compare equal.
 */
package app.ad.state.model

import app.ad.binder.AdViewCreator
import app.common.strings.codec.impl.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdSource
import java.util.HashMap
import androidx.lifecycle.LifecycleOwner as AdSlot
import support.text.StringDecoder

class AdInfo(
    val id: String,
    var callback: AdSlot? = null,
    var linked: AdViewCreator? = null,
    var timestamp: Long = 0,
    var loadCount: Int = 0
) {
    var extras: HashMap<String, String>? = null
    var parent: AdViewCreator? = null
    var retryCount: Int = 0
    var showCount: Int = 0
    var source: AdSource = AdSource.UNKNOWN
    var priority: Int = 0
    /** The eCPM of the ad that was loaded for this request. */
    var indent: Int = 0
    /** How long a load of this request may take, in ms (0: no limit). */
    var timeout: Long = 0
    var width: Int = 0
    var height: Int = 0



    /**
     * Stores key and value under two fixed entry names, so each call replaces the pair left by the
     * previous call rather than adding a new entry.
     */
    fun putExtra(key: String, value: String) {
        run {
            if (extras == null) {
                extras = HashMap()
            }
        }
        extras?.put(StringCipher.decode(byteArrayOf(), 166), key)
        extras?.put(StringDecoder.decode(byteArrayOf(), 164), value)
    }

    /**
     * Reports callback and linked only as true or false for their presence, and leaves out the
     * body fields except source and priority.
     */
    override fun toString(): String = buildString {
        append(StringCipher.decode(byteArrayOf(), 69))
        append(id)
        append(StringCipher.decode(byteArrayOf(), 13))
        append(callback != null)
        append(StringCipher.decode(byteArrayOf(), 74))
        append(linked != null)
        append(StringDecoder.decode(byteArrayOf(), 212))
        append(timestamp)
        append(StringDecoder.decode(byteArrayOf(), 107))
        append(loadCount)
        append(StringCipher.decode(byteArrayOf(), 92))
        append(source)
        append(StringDecoder.decode(byteArrayOf(), 180))
        append(priority)
        append(')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdInfo) return false
        if (id != other.id) return false
        if (callback != other.callback) return false
        if (linked != other.linked) return false
        if (timestamp != other.timestamp) return false
        if (loadCount != other.loadCount) return false
        return true
    }

    /**
     * Mixes the same five fields that equals compares, multiplying by 31 at each step; raising
     * loadCount by one raises the result by exactly one, overflow aside.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (callback?.hashCode() ?: 0)
        result = 31 * result + (linked?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + loadCount
        return result
    }


}
