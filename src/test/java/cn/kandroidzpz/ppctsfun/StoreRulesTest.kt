package cn.kandroidzpz.ppctsfun

import android.os.Build
import app.cache2.CacheEntry
import app.core.setup.AppSetup
import app.cache2.CacheEntryParser
import app.cache2.CacheManager
import app.cache.lazy.LazyDelegate
import app.device.info.DeviceInfo
import app.device.util.computeSignature
import app.kvstore.KvStore
import app.layout.model.Snapshot
import app.layout.model.TimedCell
import app.state.impl.GsonStateStore
import oo00oooO.oOOO0OO0.HiddenToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The stores' rules: the JSON cache's day rule, the quiz state store's defaults and daily reset, lazy defaults, the device info map, signed params. */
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
    fun stateStoreGivesDefaultsThenKeepsWhatIsSavedAndTheCountLeft() {
        val store = GsonStateStore()
        assertEquals(30, store.getRecord().level)
        assertEquals(0, store.getSettings().row)

        store.saveRecord(Snapshot(width = 3))
        store.setSettings(TimedCell(row = 2, column = 5))
        assertEquals(3, store.getRecord().width)
        assertEquals(5, store.getSettings().column)
        assertEquals(27, KvStore.getInstance().kv.decodeInt(HiddenToken.token(119), 0))
    }

    @Test
    fun stateStoreResetsARecordFromAnotherDay() {
        val store = GsonStateStore()
        store.saveRecord(Snapshot(createdAt = yesterday, width = 4))
        store.checkExpiry()
        assertEquals(0, store.getRecord().width)
        assertTrue(store.getRecord().createdAt > yesterday)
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
    fun deviceInfoMapHoldsTheDeviceAndItsId() {
        val info = DeviceInfo.collectDeviceInfo(true)
        assertEquals(Build.MODEL, info[HiddenToken.token(177)])
        assertEquals(DeviceInfo.getDeviceId(), info[HiddenToken.token(27)])
    }

    @Test
    fun signatureIgnoresOrderAndEmptyValues() {
        val a = mutableListOf("b" to "2", "a" to "1", "c" to "").computeSignature()
        val b = mutableListOf("a" to "1", "b" to "2").computeSignature()
        assertEquals(a, b)
        assertNotEquals(a, mutableListOf("a" to "1", "b" to "3").computeSignature())
    }

    @Test
    fun anotherVersionWipesTheAppPrefsWhenTheSessionStarts() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(lib.text.TextDecoder.decode(byteArrayOf(), 156), android.content.Context.MODE_PRIVATE)
        prefs.edit().putString("kept", "yes").commit()
        // an older version is saved (the start's task 3 s on saves the running one: it may have run by now)
        val versions = AppSetup.VersionStore
        val running = versions.currentVersion
        versions.currentVersion = "older"
        versions.checkAndRun()
        versions.currentVersion = running
        // the saved version differs from the running one: the start-up step clears the prefs
        ((app as sdk.base.core.common.app.application.BaseApplication).delegate as app.activity.tracker.AppDelegate).onSessionStart("", false)
        assertNull(prefs.getString("kept", null))
    }
}
