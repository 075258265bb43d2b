/*
 * Decides whether an ad slot request may go ahead, using thresholds from a SyncSource and counters
 * from a CounterStore. CounterStoreBase keeps each counter in TimestampStore under its own key and
 * treats an empty key as "not tracked". runIfDue uses the source's name to pick one of two gates:
 * a minimum time between passes, or a start count combined with a stage cycle. checkInterval,
 * checkTimeout and reportCount are separate checks that callers invoke on their own. Unless
 * refresh is true, the gates advance the stored counters as they run, so each real attempt should
 * call a gate only once.
 */
package app.ads.present

import app.analytics.AppProxy
import app.config.online.SessionManager
import app.base.lib.common.util.log.Logger.Tagged as Logger
import base.cache.Record
import base.cache.TimestampStore
import app.strings.builder.append.BuilderStringDecoder
import app.strings.decode.xor.bytes.ByteDecoder
import encoding.text.StringDecoder
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import sdk.ads.pipe.core.provider.policy.SlotExpiry
import sdk.ads.pipe.core.provider.policy.SlotPolicy

/**
 * Every check reads its thresholds from source and its persisted state from store.
 */
class SyncScheduler(
    val source: SyncSource,
    val store: CounterStore,
    val logger: Logger,
) {
    /**
     * Paths already is a CounterStore through CounterStoreBase, so it is passed on unchanged,
     * while the Policy is adapted through asSource.
     */
    constructor(policy: Policy, paths: Paths, logger: Logger) : this(policy.asSource(), paths, logger)

    /**
     * 接口：同步执行源配置
     */
    interface SyncSource {
        fun getName(): String
        fun getKey(): String
        // The pair is (start, stage), and checkRange consumes it.
        fun getRange(): Pair<Int, Int>
        fun getTimeoutSeconds(): Long
        // This is the cap that checkInterval uses; zero or less switches that check off.
        fun getInterval(): Int
    }

    /**
     * 接口：计数器存储策略
     */
    interface CounterStore {
        suspend fun getCount(): Int
        /**
         * In CounterStoreBase, this setter and the other setters return the stored value, or 0
         * when their key is empty and nothing is written.
         */
        suspend fun setCount(value: Int): Int
        suspend fun getIndex(): Int
        suspend fun setIndex(value: Int): Int
        suspend fun setLastTime(value: Long): Long
        suspend fun getLastTime(): Long
        fun getPath(): String

        /** The name the counter store keeps the last request time under. */
        fun decodeString(): String
    }

    /**
     * 基础模板：同步执行源
     */
    abstract class SyncSourceBase : SyncSource {

        /**
         * 状态存储
         */
        val s = SourceStore()

        /**
         * The key must split into at least two parts, otherwise the result is 0 to 0. Each part
         * that does not parse becomes 0 on its own, so a start of 0 passes the start gate at once
         * and a stage of 0 disables the cycle.
         */
        override fun getRange(): Pair<Int, Int> {
            val k = getKey()
            val datum = if (!k.isNullOrEmpty()) k.let { k.split(*charArrayOf()) } else null
            return if (datum.isNullOrEmpty() || datum.size < 2) {
                0 to 0
            } else {
                (datum[0].toIntOrNull() ?: 0) to (datum[1].toIntOrNull() ?: 0)
            }
        }

        /**
         * Falls back to 60 seconds when there is no session or it has no slotConfig.
         */
        override fun getTimeoutSeconds(): Long {
            val c = SessionManager.getSession()?.slotConfig ?: run {
                return 60L
            }
            return c.getCachedTimeout()
        }

        /**
         * Classifies the key and caches the result in s under that key. A key containing '#' gets
         * one name and a positive number gets another. Any other key gets the default name without
         * caching, so it is decoded again on every call.
         */
        override fun getName(): String {
            val k = getKey()
            return when (s.lastKey) {
                k -> s.name
                else -> {
                    var ret = StringDecoder.decode(byteArrayOf(), 46)
                    if (k.indexOf('#') != -1) {
                        ret = StringDecoder.decode(byteArrayOf(), 231)
                        s.lastKey = k
                        s.name = ret
                    } else {
                        k.toLongOrNull()?.let {
                            if (it > 0) {
                                ret = ByteDecoder.decode(byteArrayOf(), 208)
                                s.lastKey = k
                                s.name = ret
                            }
                        }
                    }
                    ret
                }
            }
        }

        /**
         * 内部数据模型
         */
        class SourceStore {
            /**
             * Because this starts empty, an empty key hits the cache on its first call and returns
             * the initial name below.
             */
            var lastKey = ""
            var name = ByteDecoder.decode(byteArrayOf(), 146)
        }
    }

    /**
     * 基础模板：计数器存储，按各键读写
     */
    abstract class CounterStoreBase : CounterStore {

        abstract fun lastTimeKey(): String

        abstract fun countKey(): String

        abstract fun pathKey(): String

        abstract fun indexKey(): String

        /**
         * An empty countKey reads as 0 without touching storage.
         */
        override suspend fun getCount(): Int {
            return if (countKey().isNullOrEmpty()) 0 else TimestampStore.readInt(countKey(), 0)
        }

        override suspend fun setCount(value: Int): Int {
            if (countKey().isNullOrEmpty()) {
                return 0
            }
            TimestampStore.writeInt(countKey(), value)
            return value
        }

        override suspend fun getIndex(): Int {
            return if (indexKey().isNullOrEmpty()) 0 else TimestampStore.readInt(indexKey(), 0)
        }

        override suspend fun setIndex(value: Int): Int {
            if (indexKey().isNullOrEmpty()) {
                return 0
            }
            // Waits for the write to finish before returning, as setLastTime does.
            TimestampStore.instance().putInt(indexKey(), value).await()
            return value
        }

        /**
         * checkElapsed passes 0 here to stamp the current time.
         */
        override suspend fun setLastTime(value: Long): Long {
            if (lastTimeKey().isNullOrEmpty()) {
                return 0L
            }
            // 未指定时间时记录当前时间
            val time = if (value <= 0L) System.currentTimeMillis() else value
            TimestampStore.instance().putLong(lastTimeKey(), time).await()
            return time
        }

        override suspend fun getLastTime(): Long {
            if (lastTimeKey().isNullOrEmpty()) {
                return 0L
            }
            // A never-stored time reads as 0. checkElapsed then measures the whole epoch time as
            // the gap, which passes any realistic interval.
            return TimestampStore.instance().getLong(lastTimeKey(), 0L).await()
        }

        /**
         * This key is the daily counter shared by checkInterval and reportCount.
         */
        override fun getPath(): String = pathKey()

        override fun decodeString(): String = lastTimeKey()
    }

    /** A source given by its timeout, its range text and its daily count (the throttling's form of a [SyncSource]). */
    abstract class Policy : SlotPolicy, SlotExpiry {
        abstract val timeoutSeconds: Long
        abstract val range: String
        abstract val interval: Int

        /**
         * The anonymous source reads range, timeoutSeconds and interval on every call, so later
         * property changes are seen. The range text also serves as the key that getName
         * classifies.
         */
        fun asSource(): SyncSource = object : SyncSourceBase() {
            override fun getKey(): String = range
            override fun getTimeoutSeconds(): Long = timeoutSeconds
            override fun getInterval(): Int = interval
        }
    }

    /** Counter keys given as four paths (the throttling's form of [CounterStoreBase]). */
    abstract class Paths : CounterStoreBase(), SlotPolicy {
        abstract val rootPath: String
        abstract val cachePath: String
        abstract val legacyPath: String
        abstract val fallbackPath: String

        /**
         * Mapping: rootPath holds the last time, cachePath the count, legacyPath the daily counter
         * and fallbackPath the index.
         */
        override fun lastTimeKey(): String = rootPath
        override fun countKey(): String = cachePath
        override fun pathKey(): String = legacyPath
        override fun indexKey(): String = fallbackPath
    }

    /**
     * 触发源分发器
     */
    suspend fun runIfDue(refresh: Boolean): Boolean {
        // Only one specific name routes to checkElapsed; every other name, including the default
        // one, goes to checkRange.
        return when (source.getName()) {
            StringDecoder.decode(byteArrayOf(), 116) -> checkElapsed(refresh)
            else -> checkRange(refresh)
        }
    }

    /**
     * 检查：距上次记录的时间是否足够
     */
    suspend fun checkElapsed(refresh: Boolean): Boolean {
        // The key is read as seconds and converted to milliseconds, for example "30" gives 30000.
        // A key that does not parse gives 0, so any gap passes.
        val int = (source.getKey().toLongOrNull() ?: 0L) * 1000
        // The count is read before the increment, so the log shows the value from before this
        // attempt.
        val count = store.getCount().also {
            if (refresh.not()) store.setCount(it + 1)
        }
        val last = store.getLastTime()
        // abs makes a stored time in the future count as a distance rather than a negative gap.
        val diff = abs(System.currentTimeMillis() - last)
        // A refused attempt leaves the index and the last time untouched.
        return if (diff < int) {
            val bytes = ByteArray(1)
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (240 xor bytes[0].toInt()).toByte()
            logger.warn(
                String(bytes, Charsets.UTF_8) + ByteDecoder.decode(byteArrayOf(), 225) + diff +
                    StringDecoder.decode(byteArrayOf(), 21) + int + "]"
            )
            false
        } else {
            // Only a passing non-refresh attempt advances the index and restamps the last time to
            // now; a refresh call is read-only here.
            val index = store.getIndex().also {
                if (refresh.not()) store.setIndex(it + 1)
            }.also {
                if (refresh.not()) store.setLastTime(0)
            }
            val builder = StringBuilder()
            val bytes = ByteArray(1)
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (157 xor bytes[0].toInt()).toByte()
            builder.append(String(bytes, Charsets.UTF_8))
            builder.append(ByteDecoder.decode(byteArrayOf(), 137))
            builder.append(diff)
            builder.append(ByteDecoder.decode(byteArrayOf(), 141))
            builder.append(int)
            BuilderStringDecoder.appendDecoded(byteArrayOf(), 119, builder, count)
            logger.info(builder.append(ByteDecoder.decode(byteArrayOf(), 253)).append(index).append(']').toString())
            true
        }
    }

    /**
     * 检查：计数起点与分段
     */
    suspend fun checkRange(refresh: Boolean): Boolean {
        // start is how many attempts must be counted before any pass. stage makes only every
        // (stage + 1)th attempt past start succeed.
        val (start, stage) = source.getRange()
        // The comparison uses the value read before the increment. With start 3, the calls that
        // read 0, 1 and 2 are refused and the fourth call, which reads 3, proceeds.
        val count = store.getCount().also {
            if (refresh.not()) store.setCount(it + 1)
        }
        // The index is read and logged before the decision, even for attempts that are refused.
        val index = store.getIndex().also {
            val builder = StringBuilder()
            builder.append(start)
            BuilderStringDecoder.appendDecoded(byteArrayOf(), 90, builder, stage)
            BuilderStringDecoder.appendDecoded(byteArrayOf(), 152, builder, count)
            logger.info(builder.append(ByteDecoder.decode(byteArrayOf(), 11)).append(it).append(']').toString())
        }
        return if (count < start) {
            val bytes = ByteArray(1)
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (122 xor bytes[0].toInt()).toByte()
            logger.warn("${String(bytes, Charsets.UTF_8)} $start:$count")
            false
        } else {
            // The index advances only past the start gate, so the stage cycle counts only the
            // attempts after it.
            if (refresh.not()) store.setIndex(index + 1)
            // With stage 2, index 0 passes, 1 and 2 are refused and 3 passes again. A stage of 0
            // or less lets every attempt through.
            if (stage <= 0 || index % (stage + 1) == 0) {
                true
            } else {
                val bytes = ByteArray(1)
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (228 xor bytes[0].toInt()).toByte()
                logger.warn("${String(bytes, Charsets.UTF_8)} $stage:$index")
                false
            }
        }
    }

    /**
     * 检查：当日计数是否超过上限
     */
    suspend fun checkInterval(): Boolean {
        // A cap of 0 or less means no daily limit.
        val range = source.getInterval()
        if (range <= 0) {
            return true
        }
        // An empty path also means no daily limit.
        val path = store.getPath().takeUnless {
            it.isNullOrEmpty()
        } ?: run {
            return true
        }
        // The count is taken only when savedAt is non-zero, otherwise it is 0. timestamp becomes
        // last.
        val (last, count) = TimestampStore.instance().getRecord(path).ooO00oO(Record("")).await().let {
            it.timestamp to if (it.savedAt != 0L) it.count else 0
        }
        // With a cap of 5, a count of 5 still passes and 6 moves on to the day check below.
        if (count <= range) {
            val bytes = ByteArray(20)
            for (i in 19 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 206).toByte()
            logger.info("${String(bytes, Charsets.UTF_8)} $count${ByteDecoder.decode(byteArrayOf(), 43)}$range")
            return true
        }
        // A timestamp below 1000 ms is treated as never set, so the call passes.
        if (last < 1000L) {
            return true
        }
        val c = Calendar.getInstance()
        val l = Calendar.getInstance()
        c.timeInMillis = System.currentTimeMillis()
        l.timeInMillis = last
        // Only the day of the year is compared, in the device's default time zone.
        return when (c.get(Calendar.DAY_OF_YEAR) == l.get(Calendar.DAY_OF_YEAR)) {
            true -> false.also {
                val bytes = ByteArray(20)
                for (i in 19 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 206).toByte()
                logger.info("${String(bytes, Charsets.UTF_8)} $count${StringDecoder.decode(byteArrayOf(), 79)}$range")
            }
            else -> true.also {
                // 跨天后重置计数
                GlobalScope.launch {
                    TimestampStore.instance().putInt(path, 0).await()
                    val bytes = ByteArray(16)
                    for (i in 15 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (94 xor bytes[0].toInt()).toByte()
                    logger.info(String(bytes, Charsets.UTF_8))
                }
            }
        }
    }


    /**
     * 基础逻辑：检查距上次登录是否已超时
     */
    suspend fun checkTimeout(): Boolean {
        // A timeout of 0 or less switches this check off.
        val timeOut = source.getTimeoutSeconds()
        if (timeOut <= 0L) {
            val bytes = ByteArray(1)
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (56 xor bytes[0].toInt()).toByte()
            logger.debug(String(bytes, Charsets.UTF_8))
            return true
        }

        // Elapsed seconds use integer division and must be strictly greater than the timeout. With
        // 60, a login 61.5 s ago gives 61 and passes, while 60.9 s gives 60 and fails. Any error
        // in the stream counts as timed out.
        return AppProxy.lastLoginTime().map { last ->
            val alive = abs(System.currentTimeMillis() - last) / 1000L
            (alive > timeOut).also {
                if (!it) {
                    logger.debug(
                        StringDecoder.decode(byteArrayOf(), 42) + timeOut +
                            StringDecoder.decode(byteArrayOf(), 164) + alive + ""
                    )
                }
            }
        }.onErrorReturnItem(true).await()
    }

    /**
     * 基础逻辑：进行计数
     */
    suspend fun reportCount(refresh: Boolean) {
        // Normally this stores the current value plus 1. With refresh it stores 1 whatever was
        // there before.
        val path = store.getPath()
        TimestampStore.instance()
            .putInt(path, ((if (refresh.not()) TimestampStore.instance().getInt(path, 0).await() else 0) + 1)).await()
    }
}
