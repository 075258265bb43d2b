/*
 * Enforces a minimum gap between ad requests for a target by comparing two stored request times
 * with an interval from the online session config, and throws an AdsException when either time is
 * too recent. Two lazily built SyncScheduler instances each pair a Policy with a set of key Paths
 * and a PrefsStore. They supply the record names that ConfigFetcher and ExpiryFetcher look up in
 * CounterDatabase. checkFreshness reads the primary time first and the secondary time only if the
 * first passes, while RequestRecord writes to the primary scheduler's store.
 */
package ads.config.timing

import app.config.online.SessionManager
import app.ads.core.feature.limit.AdTarget
import app.ads.present.SyncScheduler
import app.crypt.builder.runtime.BuilderStringDecoder
import app.crypt.xor.runtime.strings.XorDecoder
import app.data.storage.db.counter.room.CounterDatabase
import app.data.storage.db.kv.prefs.PrefsStore
import app.data.storage.util.text.StringVault
import com.tz.gg.pipe.AdsException
import guard.strings.StringDecoder
import o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.o0o00OOo
import o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oo00O00o
import sdk.ads.pipe.core.provider.policy.SlotExpiry

/**
 * Ads timeouts.
 * Rejects a request when a stored request time lies within the configured interval.
 */
object AdsTimeouts {
    // Encrypted key strings, decoded when the object is initialized.
    private val keyOne: String = String(byteArrayOf().also { StringVault.decrypt(it, 169) }, Charsets.UTF_8)
    private val keyTwo: String = byteArrayOf().let { BuilderStringDecoder.decode(it, 189, it, Charsets.UTF_8) }
    private val keyThree: String = byteArrayOf().let { BuilderStringDecoder.decode(it, 252, it, Charsets.UTF_8) }
    private val keyFour: String = byteArrayOf().let { BuilderStringDecoder.decode(it, 230, it, Charsets.UTF_8) }
    private val keyFive: String = StringVault.counterKey()
    private val keySix: String = byteArrayOf().let { BuilderStringDecoder.decode(it, 55, it, Charsets.UTF_8) }
    private val keySeven: String = byteArrayOf().let { BuilderStringDecoder.decode(it, 89, it, Charsets.UTF_8) }
    private val keyEight: String = byteArrayOf().let { BuilderStringDecoder.decode(it, 222, it, Charsets.UTF_8) }
    private val keyNine: String = byteArrayOf().let { BuilderStringDecoder.decode(it, 96, it, Charsets.UTF_8) }

    /**
     * Built on first access, so the prefs store is opened only when a read or sync first needs it;
     * the primary scheduler pairs TimeoutConfig with KeyNames.
     */
    private val primaryProvider: Lazy<SyncScheduler> =
        lazy {
            SyncScheduler(
                TimeoutConfig(),
                KeyNames(),
                PrefsStore.open(XorDecoder.decode(byteArrayOf(), 249)),
            )
        }

    /**
     * Same shape as primaryProvider but with RetryConfig and SecondaryKeys, so its record names
     * come from a separate set of keys.
     */
    private val secondaryProvider: Lazy<SyncScheduler> =
        lazy {
            SyncScheduler(
                RetryConfig(),
                SecondaryKeys(),
                PrefsStore.open(StringDecoder.decode(byteArrayOf(), 130)),
            )
        }

    private val fetcher = ConfigFetcher()

    /** Records ad page requests for the throttling (LoadFragmentAction syncs it after each request). */
    val repository = RequestRecord()
    private val expiryFetcher = ExpiryFetcher()

    /**
     * Throws [AdsException] with code 152 when either stored request time is closer to now than the interval.
     */
    suspend fun checkFreshness(param: AdTarget) {
        // Interval from online config in seconds, 120s when no session or config is available.
        val intervalMs = (SessionManager.getSession()?.slotConfig?.logTagPeriod ?: 120L) * 1000L

        // A stored 0 (no record) is far from now, so a target that was never requested passes this
        // check.
        val primaryStored = fetcher.readTimestamp()
        // Math.abs makes a stored time in the future count as recent too; with a 120000 ms
        // interval, a time stored 45000 ms ago or 45000 ms ahead both throw, while one 130000 ms
        // ago passes.
        if (Math.abs(System.currentTimeMillis() - primaryStored) < intervalMs) {
            val builder = StringBuilder()
                .append(XorDecoder.decode(byteArrayOf(), 144)).append(param)
                .append(XorDecoder.decode(byteArrayOf(), 220))
            val bytes = ByteArray(30)
            for (index in 29 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (193 xor bytes[0].toInt()).toByte()
            // The message joins the two decoded parts around the target, the bytes produced by the
            // loop above, a space and the interval in milliseconds.
            throw AdsException(152, builder.append(String(bytes, Charsets.UTF_8)).append(' ').append(intervalMs).toString())
        }

        // Reached only when the primary check passes; the same rule is applied to the secondary
        // record, and the message differs only in its decoded parts and byte count.
        val secondaryStored = expiryFetcher.fetchExpiry()
        if (Math.abs(System.currentTimeMillis() - secondaryStored) < intervalMs) {
            val builder = StringBuilder()
                .append(XorDecoder.decode(byteArrayOf(), 116)).append(param)
                .append(XorDecoder.decode(byteArrayOf(), 199))
            val bytes = ByteArray(15)
            for (index in 14 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (231 xor bytes[0].toInt()).toByte()
            throw AdsException(152, builder.append(String(bytes, Charsets.UTF_8)).append(' ').append(intervalMs).toString())
        }
    }

    /**
     * Reads and writes the stored counter and the primary request time.
     */
    class ConfigFetcher {
        /**
         * Reads the counter kept under keyFive in CounterDatabase, with 0 passed along with the
         * key.
         */
        suspend fun readAttempts(): Int =
            CounterDatabase.instance.counterDao().getCount(keyFive, 0).o0o00OOo()

        /**
         * Writes attemptIndex as the new counter value under keyFive, then returns that same value
         * unchanged.
         */
        suspend fun delayFor(attemptIndex: Int): Int {
            CounterDatabase.instance.counterDao().updateCount(keyFive, attemptIndex).o0o00OOo()
            return attemptIndex
        }

        /**
         * The record name comes from the primary scheduler's store, so the first call here also
         * builds primaryProvider and opens its prefs store.
         */
        suspend fun readTimestamp(): Long {
            val contextId = primaryProvider.value.store.decodeString()
            val state = CounterDatabase.instance.counterDao().findByName(contextId).oo00O00o()
            // No stored record counts as never requested.
            return state?.lastTime ?: 0L
        }
    }

    /** The primary scheduler's request record. */
    class RequestRecord {
        /** Stores now as the last request time [checkFreshness] reads; [refresh] only re-reads (stores nothing). */
        suspend fun sync(refresh: Boolean) {
            if (!refresh) primaryProvider.value.store.setLastTime(0L)
        }
    }

    /**
     * Reads the secondary request time.
     */
    class ExpiryFetcher : SlotExpiry {
        /**
         * Mirrors readTimestamp but looks up the record named by the secondary scheduler's store;
         * a missing record yields 0, which passes checkFreshness.
         */
        suspend fun fetchExpiry(): Long {
            val contextId = secondaryProvider.value.store.decodeString()
            val state = CounterDatabase.instance.counterDao().findByName(contextId).oo00O00o()
            return state?.lastTime ?: 0L
        }
    }

    /**
     * Maps the decoded key strings onto the primary scheduler's paths; cachePath takes keyOne
     * while rootPath takes keyTwo, so swapping them points the scheduler at different keys.
     */
    class KeyNames : SyncScheduler.Paths() {
        override val rootPath: String
            get() = keyTwo
        override val cachePath: String
            get() = keyOne
        override val legacyPath: String
            get() = keyThree
        override val fallbackPath: String
            get() = keyFour
    }

    /**
     * Same mapping for the secondary scheduler, using keySix through keyNine, with keySix as
     * cachePath and keySeven as rootPath.
     */
    class SecondaryKeys : SyncScheduler.Paths() {
        override val rootPath: String
            get() = keySeven
        override val cachePath: String
            get() = keySix
        override val legacyPath: String
            get() = keyEight
        override val fallbackPath: String
            get() = keyNine
    }

    /**
     * The timeout comes from the cached online value, or 60 s without a session or config; range
     * and interval are fixed at an empty string and 50.
     */
    class RetryConfig : SyncScheduler.Policy() {
        override val timeoutSeconds: Long
            get() = SessionManager.getSession()?.slotConfig?.getCachedTimeout() ?: 60L
        override val range: String
            get() = ""
        override val interval: Int
            get() = 50
    }

    /**
     * Holds the same values as RetryConfig but is used by the primary scheduler, so changing one
     * policy leaves the other scheduler unaffected.
     */
    class TimeoutConfig : SyncScheduler.Policy() {
        override val timeoutSeconds: Long
            get() = SessionManager.getSession()?.slotConfig?.getCachedTimeout() ?: 60L
        override val range: String
            get() = ""
        override val interval: Int
            get() = 50
    }
}
