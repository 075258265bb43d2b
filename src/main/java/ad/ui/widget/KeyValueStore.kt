/*
 * Defines string lookup and storage by key, where put may throw IOException.
 */
package ad.ui.widget

import java.io.IOException

interface KeyValueStore {
    operator fun get(key: String): String

    @Throws(IOException::class)
    fun put(key: String, value: String)
}
