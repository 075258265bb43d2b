/*
 * Declares the callback through which a scan delivers ItemInfo results for the given usages and
 * order.
 */
package app.cache.scan

import app.data.cache.dao.model.Record
import app.core.callback.ResultConsumer
import app.media.item.ItemInfo

interface ScanListener {
    fun onScanned(usages: Map<String, List<Record>>, order: Int, consumer: ResultConsumer<ItemInfo>)
}
