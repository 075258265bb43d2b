/*
 * Appends every accepted value, cast to MediaRecord, to a list supplied by the caller, which reads
 * the list after the walk.
 */
package app.cache.scan

import app.data.cache.dao.model.Record
import android.content.Context
import app.core.callback.ResultConsumer
import app.model.MediaRecord

class ItemCollector<T : Any>(
    scanner: DocumentTreeScanner,
    context: Context,
    val usages: Map<String, List<Record>>,
    val items: MutableList<MediaRecord>
) : ResultConsumer<T> {
    override fun accept(t: T) {
        // A value that is not a MediaRecord throws ClassCastException.
        items.add(t as MediaRecord)
    }
}
