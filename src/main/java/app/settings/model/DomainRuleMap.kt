/*
 * Fills the inherited states map once, on construction. It reads a string from SessionManager,
 * parses it through the JSON helper and lowercases the entries. Each entry of domains then gets
 * one decoded state if listed and another otherwise. toString joins each domain, shown by its tabs
 * label when there is one, with a flag based on isDomainAllowed.
 */
package app.settings.model

import app.config.online.SessionManager
import app.util.strings.StringCodec
import jsonkit.core.util.JsonHelper as GsonHolder
import lib.text.TextCodec
import java.util.Locale

class DomainRuleMap : AppState() {
    init {
        val sessionManager = SessionManager.instance
        // The session key is kept as encoded bytes and decoded in place.
        val bytes = byteArrayOf()
        for (index in 16 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (221 xor bytes[0].toInt()).toByte()
        val sessionValue = sessionManager.getValue(String(bytes, Charsets.UTF_8))

        // An empty session value or a null parse result gives an empty list, so every domain gets
        // the second state.
        val whitelist = if (sessionValue.isNotEmpty()) {
            GsonHolder.fromJson(sessionValue, String::class.java)?.map {
                it.lowercase(Locale.getDefault())
            } ?: listOf(*emptyArray<String>())
        } else listOf(*emptyArray<String>())

        for (domain in this.domains) {
            states.put(
                domain,
                if (whitelist.contains(domain)) TextCodec.decode(byteArrayOf(), 82)
                else TextCodec.decode(byteArrayOf(), 253)
            )
        }
    }

    override fun toString(): String {
        return domains.joinToString {
            "${tabs[it] ?: it}:${if (isDomainAllowed(it) == StringCodec.decode(byteArrayOf(), 253)) TextCodec.decode(byteArrayOf(), 28) else StringCodec.decode(byteArrayOf(), 228)}"
        }
    }
}
