/*
 * Persists a Snapshot record and TimedCell settings as Gson JSON strings in the shared KvStore.
 * When the stored text is missing or cannot be parsed, it returns fresh defaults. checkExpiry
 * reads the record through getRecord and compares its formatted creation date with the current
 * one. When they differ, it replaces the record through saveRecord.
 */
package app.state.impl

import android.util.Log
import app.codec.builder.core.BuilderStringDecoder
import app.codec.text.core.shared.TextDecoder
import app.kvstore.KvStore
import app.layout.model.Snapshot
import app.layout.model.TimedCell
import app.overlay.DateUtils
import app.state.StateStore
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.Date
import textcodec.runtime.StringDecoder

class GsonStateStore: StateStore {
    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            TextDecoder.decode(byteArrayOf(), 46)
        }
    }

    // Resets the record once its formatted date differs from the current one.
    override fun checkExpiry() {
        val record = getRecord()
        // The comparison is between formatted strings, not timestamps, so two instants that
        // produce the same text count as the same date.
        val date1 = DateUtils.format2(Date(record.createdAt), StringDecoder.decode(byteArrayOf(), 26))
        val date2 = DateUtils.format2(Date(), TextDecoder.decode(byteArrayOf(), 127))
        val tag = StringDecoder.decode(byteArrayOf(), 205)
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 164, builder, date1)
        Log.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 234)).append(date2).toString())
        if (date1 != date2) {
            Log.i(StringDecoder.decode(byteArrayOf(), 107), TextDecoder.decode(byteArrayOf(), 187))
            saveRecord(Snapshot())
        }
    }

    override fun getRecord(): Snapshot {
        // A missing key yields the empty-string default, and Gson returns null for empty input, so
        // that case also ends in a new Snapshot.
        val json = KvStore.getInstance().kv.decodeString(StringDecoder.decode(byteArrayOf(), 102), "")
        // Malformed JSON is caught and its stack trace printed, then it falls through to a default
        // Snapshot, so callers never receive null.
        return try {
            Gson().fromJson<Snapshot>(json, Snapshot::class.java as Type)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        } ?: Snapshot()
    }

    override fun saveRecord(record: Snapshot) {
        KvStore.getInstance().kv.encode(StringDecoder.decode(byteArrayOf(), 102), Gson().toJson(record))
        // Besides the JSON, this stores level minus width under a separate key; for example, level
        // 5 and width 2 store 3.
        KvStore.getInstance().kv.encode(TextDecoder.decode(byteArrayOf(), 119), record.level-record.width)
    }

    override fun getSettings(): TimedCell {
        // Works like getRecord: missing, empty or malformed settings give a default TimedCell.
        val json = KvStore.getInstance().kv.decodeString(StringDecoder.decode(byteArrayOf(), 94), "")
        return try {
            Gson().fromJson<TimedCell>(json, TimedCell::class.java as Type)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        } ?: TimedCell()
    }

    override fun setSettings(settings: TimedCell) {
        KvStore.getInstance().kv.encode(TextDecoder.decode(byteArrayOf(), 94), Gson().toJson(settings))
    }
}
