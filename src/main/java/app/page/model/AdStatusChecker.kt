/*
 * Holds a page's key and type with mutable text settings, and maps the key to a kind code that
 * matchesKind compares.
 */
package app.page.model

import app.core.text.codec.impl.StringCipher
import util.text.StringDecoder

class PageConfig(
    val key: String,
    val type: String
) {
    var mode: String = StringDecoder.decode(byteArrayOf(), 118)
    var prefix: String = ""
    var suffix: String = ""
    var placeholder: String = ""
    var hint: String = ""
    var helper: String = ""
    var error: String = ""
    var lsn: String = ""
    var appVersion: String = ""
    var channel: String = ""
    var projectId: String = ""
    var appId: String = ""

    /** The config observer's names of [key] and [type]. */
    val label get() = key
    val kind get() = type

    // 按 key 匹配类型编码，未匹配时返回 0
    fun kindCode(): Int = when (key) {
        StringCipher.decode(byteArrayOf(), 101) -> 1
        StringCipher.decode(byteArrayOf(), 14) -> 2
        else -> 0
    }

    /**
     * Recomputes the code on each call, so matchesKind(0) is true for any unmatched key.
     */
    fun matchesKind(targetCode: Int): Boolean = kindCode() == targetCode

}
