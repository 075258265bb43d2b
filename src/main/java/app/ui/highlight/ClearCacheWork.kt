/*
 * Deletes the cache entries the StatusPoller currently holds and totals the sizes of those
 * actually removed. It then clears the poller's list and writes a summary of the formatted total,
 * with that total coloured, into the poller's message.
 */
package app.ui.highlight

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.storage.files.CacheFileStore
import app.util.builder.DecodedTextBuilder
import core.text.TextCipher

class ClearCacheWork(private val c: StatusPoller) {
    fun run() {
        var t = 0L
        // Only entries whose delete returns true add to t, and a null list leaves t at 0. For
        // example, with sizes 10 and 20 where only the first deletes, t is 10.
        c.currentItems()?.forEach {
            if (CacheFileStore.delete(it.versionName)) t += it.size
        }
        // The list is reset even when some deletions failed.
        c.items.set(null)

        val m = CacheFileStore.format(t)

        val builder = StringBuilder()
        DecodedTextBuilder.appendWith(byteArrayOf(), 81, builder, m)
        val content = DecodedTextBuilder.finish(byteArrayOf(), 212, builder)

        c.message.detail = TextCipher.decode(byteArrayOf(), 53)

        // Colour the first occurrence of each key; stop at the first key not found
        val keys = arrayOf<String?>(m)
        val color = Color.parseColor(TextCipher.decode(byteArrayOf(), 43))
        val text = SpannableString(content)
        // A parsed colour of 0 skips all highlighting. Otherwise the formatted size m is coloured
        // where it first occurs in content.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) break
                    text.setSpan(ForegroundColorSpan(color), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        c.message.setUrl(text)
    }
}
