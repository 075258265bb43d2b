/*
 * Describes a flow as a source, a style, optional sense parameters and ordered path strings, each
 * split into a path name and an ad name. The lookup table, name list and flow key are transient
 * and built lazily by parser(), which every public accessor calls first, so they come back after
 * deserialization. Steps are 1-based positions in the name list, and equality rests on the flow
 * key alone.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import textguard.core.StringDecoder
import com.cipher.runtime.text.bytes.ByteStringDecoder
import com.cipher.builder.text.DecodingBuilders

/**
 * 路径
 */
class FlowPath(
    val from: String,
    val style: String,
    val paths: List<String>,
    val senseParams: String = ""
) : Serializable {

    /**
     * Path names in the order of paths, duplicates kept, indexed by step minus one.
     */
    @Transient
    private var pathNames: MutableList<String> = mutableListOf()

    /**
     * Name to entry; for a repeated name the later path wins.
     */
    @Transient
    private var pathHash: Map<String, PathEntry> = emptyMap()

    /**
     * Once built it always holds a slash, so it is never empty again and is computed once per
     * instance.
     */
    @Transient
    private var flowKeyCache: String = ""

    // 按需解析路径表和流程 key；反序列化后 transient 字段为 null，需要重新解析
    private fun parser() {
        // With no paths the table stays empty, so every path lookup fails.
        if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
            pathHash = HashMap<String, PathEntry>().apply {
                pathNames.clear()
                paths.forEach { p ->
                    val entry = if (!p.isNullOrEmpty()) {
                        // Only the first two pieces count: no separator gives an empty ad name,
                        // and extra pieces are dropped.
                        p.split(StringDecoder.decode(byteArrayOf(), 9)).run {
                            when {
                                isEmpty() -> PathEntry("", "")
                                size == 1 -> PathEntry(this[0], "")
                                size > 1 -> PathEntry(this[0], this[1])
                                else -> PathEntry("", "")
                            }
                        }
                    } else {
                        // Empty paths still get an entry under the empty name, so step positions
                        // stay aligned with paths.
                        PathEntry("", "")
                    }
                    put(entry.name, entry)
                    pathNames.add(entry.name)
                }
            }
        }
        if (flowKeyCache.isNullOrEmpty()) {
            // Blank sense parameters count as empty, so whitespace alone does not change the key.
            val sense = senseParams.trim().takeIf { !it.isNullOrEmpty() } ?: ""
            flowKeyCache = paths.joinToString(ByteStringDecoder.decode(byteArrayOf(), 119)) { it }
            // The key is from, style and sense joined by one separator, then a slash, then the raw
            // paths joined by another.
            flowKeyCache =
                "${
                    arrayOf(
                        from,
                        style,
                        sense
                    ).joinToString(StringDecoder.decode(byteArrayOf(), 199)) { it }
                }/${flowKeyCache}"
        }
    }

    fun containsPath(path: String): Boolean {
        parser()
        return if (path.isEmpty()) {
            false
        } else {
            pathHash.containsKey(path)
        }
    }

    fun containsStep(step: Int): Boolean {
        return containsPath(getStepPath(step))
    }

    fun getStepPath(step: Int): String {
        parser()
        // Step 1 maps to index 0; step 0 or a step past the end gives an empty path, which
        // containsStep reports as absent.
        return if (step - 1 in pathNames.indices) {
            pathNames[step - 1]
        } else {
            ""
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FlowPath
        parser()
        other.parser()
        // Flows with equal source, style, sense and path strings are equal.
        return flowKeyCache == other.flowKeyCache
    }

    override fun hashCode(): Int {
        parser()
        return flowKeyCache.hashCode() * 31
    }

    val flowKey: String
        get() {
            parser()
            return flowKeyCache
        }
    val param: Map<String, String>
        get() = mapOf(StringDecoder.decode(byteArrayOf(), 149) to flowKey)

    fun getStepAdName(step: Int): String {
        return getPathAdName(getStepPath(step))
    }

    fun getPathAdName(path: String): String {
        parser()
        return if (path.isEmpty()) {
            ""
        } else {
            // Unknown paths give an empty ad name rather than null.
            pathHash[path]?.adName ?: ""
        }
    }

    data class PathEntry(@JvmField val name: String, @JvmField val adName: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is PathEntry) {
                return name == other.name && adName == other.adName
            }
            return false
        }

        override fun hashCode(): Int {
            return name.hashCode() * 31 + adName.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 221))
                .append(name).append(ByteStringDecoder.decode(byteArrayOf(), 251))
                .append(adName)
            return DecodingBuilders.appendDecodedAndBuild(byteArrayOf(-115), 164, builder)
        }
    }


}
