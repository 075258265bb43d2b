/*
 * Builds storage summaries for each package by walking a document tree granted through the Storage
 * Access Framework. onScanned reads a stored tree location from shared preferences and matches
 * each top-level folder to a key of usages. It hands that package's records to collectFolderItems,
 * which descends until a folder's document ID matches a record and then totals its files with
 * collectSizes. Matched folders gather in one list through ItemCollector. A second pass over
 * usages then looks each record up in that list by key and emits one ItemInfo per package, gated
 * by the skipNext and running flags.
 */
package app.cache.scan

import app.data.cache.dao.model.Record
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.resolver.NameResolver
import app.core.callback.ResultConsumer
import app.base.di.holder.AppComponentHolder.baseAppComponent
import app.media.item.ItemInfo
import app.media.item.MediaItem
import app.model.MediaRecord
import app.text.concat.StringAppender
import app.text.secure.StringDecoder
import oo00oooO.oOOO0o0o.ooOOooO0

class DocumentTreeScanner : ScanItemFactory() {
    companion object {
        init {
            // Runs the string decoder once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 98)
        }
    }

    fun collectSizes(ctx: Context, folder: Uri, consumer: ResultConsumer<Long>) {
        val docs = DocumentFile.fromTreeUri(ctx, folder)!!.listFiles()
        // A folder with more than 20 subdirectories contributes nothing, not even its own files,
        // so a folder with 21 child folders reports no sizes.
        if (docs.count { it.isDirectory } > 20) return
        for (doc in docs) {
            // Files report their own length; anything else is walked recursively with the same
            // consumer, so one consumer receives every file length below the start folder.
            if (doc.isFile) consumer.accept(doc.length())
            else collectSizes(ctx, doc.uri, consumer)
        }
    }

    fun collectFolderItems(
        ctx: Context, folder: Uri,
        usages: List<Record>,
        consumer: ResultConsumer<MediaRecord>
    ) {
        val docs = DocumentFile.fromTreeUri(ctx, folder)!!.listFiles()
        for (doc in docs) {
            if (!doc.isDirectory) continue
            // The document ID, not the display name, is what gets compared with the prefixed names
            // resolved from the records.
            val name = DocumentsContract.getDocumentId(doc.uri)

            // An exact match turns this folder into an item; its size is gathered below, and
            // onScanned later reads it back from endMs.
            if (usages.any { name == StringDecoder.decode(byteArrayOf(), 85) + NameResolver.resolveName(it) }) {
                val d = DocumentFile.fromTreeUri(ctx, doc.uri)!!
                val item = MediaRecord()
                item.key = name
                item.title = d.name
                item.startMs = d.lastModified()
                item.subtitle = d.type
                item.contentUri = d.uri
                collectSizes(ctx, doc.uri, SizeAccumulator<Long>(item))
                consumer.accept(item)
            } else if (usages.any { (ooOOooO0.ooooOoO0(byteArrayOf(), 249) + NameResolver.resolveName(it)).startsWith(name) }) {
                // Reached when no record matches exactly but some record's prefixed path begins
                // with this ID, so the wanted folder lies deeper; unrelated folders are skipped.
                collectFolderItems(ctx, doc.uri, usages, consumer)
            }
        }
    }

    override fun onScanned(
        usages: Map<String, List<Record>>,
        order: Int,
        consumer: ResultConsumer<ItemInfo>
    ) {
        // A set skipNext swallows exactly one call and clears itself, so that call emits nothing.
        if (skipNext.get()) skipNext.set(false)
        else {
            running.set(true)
            val ctx = baseAppComponent.context()
            // A missing or empty preference value leaves items null, and then no ItemInfo is
            // emitted at all.
            val items: MutableList<MediaRecord>? = when (val treeUri = ctx.getSharedPreferences(ooOOooO0.ooooOoO0(byteArrayOf(), 240), MODE_PRIVATE).getString(StringDecoder.decode(byteArrayOf(), 118), "").takeIf { !it.isNullOrEmpty() }) {
                null -> null
                else -> {
                    val treeUri2 = Uri.parse(
                        baseAppComponent.context().getSharedPreferences(ooOOooO0.ooooOoO0(byteArrayOf(), 237), MODE_PRIVATE)
                            .getString(ooOOooO0.ooooOoO0(byteArrayOf(), 110), "")
                    )
                    val automations = mutableListOf<MediaRecord>()
                    // If the tree yields no URI, the let block is skipped and items stays null.
                    DocumentFile.fromTreeUri(ctx, treeUri2)!!.uri?.let {
                        val consumer = ItemCollector<MediaRecord>(this, ctx, usages, automations)
                        for (doc in DocumentFile.fromTreeUri(ctx, it)!!.listFiles()) {
                            if (!doc.isDirectory) continue
                            val packageName = DocumentsContract.getDocumentId(doc.uri)
                            // Only top-level folders whose ID equals the prefix plus a slash plus
                            // a key of usages are searched, each with that key's own records.
                            val packageName2 =
                                usages.keys.find { packageName == StringDecoder.decode(byteArrayOf(), 187) + "/" + it } ?: continue

                            collectFolderItems(ctx, doc.uri, usages[packageName2]!!, consumer)
                        }
                        automations
                    }
                }
            }

            if (items != null) for ((packageName, usages) in usages) {
                // Checked before each package, so clearing running stops the loop between
                // packages, not partway through one.
                if (!running.get()) break
                val files = mutableListOf<MediaItem>()
                var label = ""
                var totalSize = 0L
                for (usage in usages) {
                    // The label is the first non-null author among the records; a null author
                    // leaves it empty so the next record is tried.
                    if (label.isEmpty()) label = usage.author ?: ""
                    val resource = NameResolver.resolveName(usage)
                    if (resource.isNullOrEmpty()) continue
                    val path = StringAppender.decodeAppend(byteArrayOf(), 88, StringBuilder(), resource)
                    // Records with no matched folder are dropped.
                    val item = items.find { it.key == path } ?: continue
                    val size = item.endMs
                    // With stored sizes 300 and 0, one child is added and totalSize ends at 300.
                    if (size <= 0L) continue

                    files.add(createItem(packageName, usage, resource, size, order, item.contentUri))
                    totalSize += size
                }

                val iconContext = baseAppComponent.context()
                // A package that is not installed gets no icon instead of failing the scan.
                val thumbnail = try {
                    iconContext.packageManager.getPackageInfo(packageName, 0)
                        .applicationInfo!!.loadIcon(iconContext.packageManager)
                } catch (_: PackageManager.NameNotFoundException) {
                    null
                }

                // A package is emitted even when no child survived, with an empty list and
                // totalSize 0; updatedAt carries the byte total.
                consumer.accept(
                    ItemInfo(
                        subtitle = packageName,
                        title = label,
                        icon = thumbnail,
                        updatedAt = totalSize,
                        children = files,
                        order = order
                    )
                )
            }
        }
    }
}
