/*
 * Stamps intents with an increasing id and records up to ten most recent distinct search queries.
 * Ids come from an atomic counter seeded from the clock. recordQuery reads the query extra and
 * returns one value for an empty query and an empty string for a query already recorded. Otherwise
 * it adds the query to the front of the list and to the set, then trims the oldest entries,
 * keeping list and set in step under the set's lock.
 */
package app.recent.intent

import android.content.Intent
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import app.core.strings.codec.runtime.StringDecoder
import app.base.lib.common.util.log.Logger
import guard.strings.StringDecryptor
import base.core.util.delegates.LazyFactory

@Suppress("unused")
object RecentSearches {
  private val counter by LazyFactory.create {
    val start = System.currentTimeMillis()
    // Example: a start time of 1000070000 ms gives 1000070000 % 65535 = 5900, so the first stamped
    // id is 5901.
    AtomicInteger((start % 65535).toInt())
  }
  private const val maxRecent = 10
  private val recentSet = HashSet<String>(32)
  private val recentList = LinkedList<String>()

  init {
    // The decoded values are not used here.
    StringDecoder.decode(byteArrayOf(), 207)
    StringDecryptor.decrypt(byteArrayOf(), 19)
  }

  fun stampIntent(intent: Intent): String {
    // incrementAndGet keeps ids distinct across threads within one process.
    val nextId = counter.incrementAndGet().toString()
    intent.putExtra(StringDecoder.decode(byteArrayOf(), 31), nextId)
    return nextId
  }

  fun recordQuery(intent: Intent): String {
    val query = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 221)) ?: ""
    if (query.isEmpty()) {
      return StringDecoder.decode(byteArrayOf(), 38)
    }
    val isNotRecentYet =
      this.takeIf { query.isEmpty() }?.let { false } ?: (!recentSet.contains(query)).also { result ->
        Logger.withTag(StringDecoder.decode(byteArrayOf(), 202))
          .debug(StringDecryptor.decrypt(byteArrayOf(), 105) + result + StringDecoder.decode(byteArrayOf(), 22) + query)
      }
    // A repeated query is not moved to the front; the list keeps its order and the caller gets an
    // empty string.
    if (!isNotRecentYet) {
      return ""
    }
    val hasQuery = query.isNotEmpty()
    if (hasQuery) {
      synchronized(recentSet) {
        recentList.addFirst(query)
        recentSet.add(query)
      }
      Logger.withTag(StringDecoder.decode(byteArrayOf(), 202))
        .debug(StringDecoder.decode(byteArrayOf(), 126) + query)
      // Drop the oldest entries until the limit is met again
      if (recentList.size > maxRecent) synchronized(recentSet) {
        while (recentList.size > maxRecent) recentList.pollLast()?.let { recentSet.remove(it) }
      }
    }
    return query
  }
}
