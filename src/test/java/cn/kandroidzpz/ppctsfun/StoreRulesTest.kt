package cn.kandroidzpz.ppctsfun

import app.cache2.CacheEntry
import app.cache2.CacheEntryParser
import app.cache2.CacheManager
import app.cache.lazy.LazyDelegate
import app.device.util.computeSignature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The stores' rules: the JSON cache's day rule, lazy defaults, signed params. */
@RunWith(RobolectricTestRunner::class)
class StoreRulesTest {
    private val yesterday = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)

    @Test
    fun entryFromAnotherDayIsRenewedOnSaveAndStoredAsJson() {
        val entry = CacheEntry(yesterday)
        CacheManager.putJson("step-card", entry).blockingGet()
        assertTrue(System.currentTimeMillis() - entry.timestamp < 60_000)

        val json = CacheManager.load("step-card").blockingGet()
        val read = CacheEntryParser<CacheEntry, CacheEntry>("step-card", CacheEntry::class.java).apply(json) as CacheEntry
        assertEquals(entry.timestamp, read.timestamp)
    }

    @Test
    fun readingRenewsAnOldEntryAndMissingTextGivesNothing() {
        val parser = CacheEntryParser<CacheEntry, CacheEntry>("water", CacheEntry::class.java)
        val old = parser.apply("{\"timestamp\":$yesterday}") as CacheEntry
        assertTrue(old.timestamp > yesterday)
        val today = System.currentTimeMillis() - 1000
        assertEquals(today, (parser.apply("{\"timestamp\":$today}") as CacheEntry).timestamp)
        assertNull(parser.apply(""))
        assertEquals("", CacheManager.load("never-saved").blockingGet())
    }

    @Test
    fun lazyValueFallsBackToTheDefaultOnlyWhenThereIsNone() {
        val empty = object { var text: String by LazyDelegate<String>({ "default" }, { null }) }
        val stored = object { var text: String by LazyDelegate<String>({ "default" }, { "stored" }) }
        assertEquals("default", empty.text)
        assertEquals("stored", stored.text)
        empty.text = "set"
        assertEquals("set", empty.text)
    }

    @Test
    fun signatureIgnoresOrderAndEmptyValues() {
        val a = mutableListOf("b" to "2", "a" to "1", "c" to "").computeSignature()
        val b = mutableListOf("a" to "1", "b" to "2").computeSignature()
        assertEquals(a, b)
        assertNotEquals(a, mutableListOf("a" to "1", "b" to "3").computeSignature())
    }
}
