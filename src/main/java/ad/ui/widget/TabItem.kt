/*
 * Holds one tab's name, code and status, mapped from the fields name, c and status, with value
 * equality over all three.
 */
package ad.ui.widget

import ad.util.format.BuilderStringDecoder
import ad.util.text.StringDecoder
import support.text.StringCodec

class TabItem {
    @oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o("name") val name: String?
    @oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o("c") val code: String?
    @oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o("status") private val status: String?

    constructor() {
        // The no-argument constructor starts every field as an empty string rather than null.
        name = ""
        code = ""
        status = ""
    }

    constructor(
        name: String,
        code: String,
        status: String
    ) {
        this.name = name
        this.code = code
        this.status = status
    }

    /**
     * True only when status equals the decoded constant string.
     */
    val isActive: Boolean
        get() = status == StringCodec.decode(byteArrayOf(), 220)

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TabItem) return false
        val tabItem = o
        return name == tabItem.name && code == tabItem.code && status == tabItem.status
    }

    /**
     * Null fields hash as 0; for name a, code b and status c the result is (97*31+98)*31+99 =
     * 96354.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 71)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 81)).append(code)
            .append(StringCodec.decode(byteArrayOf(), 73))
            .append(status)
        // The assembled text is handed to appendDecoded, and its return value is the result.
        return BuilderStringDecoder.appendDecoded(byteArrayOf(-128), 169, builder)
    }
}
