/*
 * Key-value store that keeps each value as text in its own file, named by the key, inside a
 * subdirectory of the app's files directory. getEntry maps a key to a CacheEntry and keeps up to
 * 16 of them in an LruCache, guarded by a lock on that cache. put appends to the entry's file, and
 * read loads it back. Both hold the lock of the same CacheEntry instance, so they run one at a
 * time on that instance.
 */
package ad.ui.widget

import ad.support.text.codec.core.ByteDecoder
import android.content.Context
import android.util.LruCache
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oO00OO0o
import o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oooO000O
import oO000Oo0.oOOO0o0_2
import oO000Oo0.oOooo000_2
import oO000Oo0.oo0Oooo
import text.codec.StringDecoder

class FileCache(
    context: Context,
) : KeyValueStore {
    val appContext: Context = context.applicationContext
    val entryCache = LruCache<String, CacheEntry>(16)

    /**
     * Any failure, such as a missing file, becomes NoSuchElementException. An existing file that
     * is empty yields "".
     */
    override fun get(key: String): String =
        try {
            getEntry(key).read()
        } catch (_: Exception) {
            throw NoSuchElementException(StringDecoder.decode(byteArrayOf(), 183))
        }

    @Throws(IOException::class)
    override fun put(
        key: String,
        value: String,
    ) {
        val entry = getEntry(key)
        // Locks the same monitor as the @Synchronized read, so a write and a read on this entry
        // instance never overlap.
        synchronized(entry) {
            if (!entry.entryFile.exists()) {
                entry.entryFile.createNewFile()
            }
            val append = entry.entryFile.oO00OO0o()
            // use closes the wrapper after the write, even when the write throws.
            oOooo000_2(append).use { it.o0o0OOoo(value) }
        }
    }

    /**
     * On a cache miss the directory is created if needed; the mkdirs result is not checked. A new
     * CacheEntry is then stored under the key, so repeated keys reuse one instance until the LRU
     * evicts it.
     */
    fun getEntry(key: String): CacheEntry =
        synchronized(entryCache) {
            var entry = entryCache.get(key)
            if (entry == null) {
                val cacheDir = File(appContext.filesDir, StringDecoder.decode(byteArrayOf(), 161))
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                entry = CacheEntry(cacheDir, key)
                entryCache.put(key, entry)
            }
            entry
        }

    /**
     * file is the cache directory, not the value file; key is both the lookup key and the file
     * name.
     */
    class CacheEntry(
        val file: File,
        val key: String,
    ) {
        // The entry's file inside the cache directory, created on first access
        val fileLazy = lazy { File(file, key) }

        val entryFile: File get() = fileLazy.value

        @Synchronized
        @Throws(IOException::class)
        fun read(): String {
            // A key that was never put fails here, and get turns this into NoSuchElementException.
            if (!entryFile.exists()) {
                throw IOException(ByteDecoder.decode(byteArrayOf(), 223) + key + "]")
            }
            // A zero-length file skips the read, and a null or empty result also falls through to
            // "".
            if (entryFile.length() > 0) {
                val bufferedSource: oo0Oooo = oOOO0o0_2(entryFile.oooO000O())
                val use =
                    bufferedSource.use {
                        it.oo0o0o0()
                    }
                if (!use.isNullOrEmpty()) {
                    return use
                }
            }
            return ""
        }
    }
}
