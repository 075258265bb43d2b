/*
 * Deletes the files under an item's children when that item is accepted, and turns a package's
 * stored records into groups for a scanner. acceptAll builds the package list from packageName and
 * parses records for it. It cleans each record's publisher and language, then picks a listener
 * based on the Android version. It groups the records by key, adds an entry for every listed
 * package without a group, and passes the map to the listener. The scanner field stays null until
 * a run gets past the empty-records check.
 */
package app.storage.scan

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.analytics.StringDecoder
import app.base.callback.AppLog
import app.base.resolver.NameResolver
import app.cache.data.Base
import app.cache.scan.CacheScanner
import app.cache.scan.DocumentTreeScanner
import app.cache.scan.ScanListener
import app.config.online.UrlHelper
import app.core.di.AppComponentHolder
import app.data.cache.dao.model.Record
import app.media.item.ItemInfo
import app.storage.FileUtils
import app.util.Strings
import app.util.filter.ItemFilter
import oOOO0OO0.o0oOoO.oO0o0oO0_2
import oOOO0OO0.oO0000O.oo0O00oo
import protect.strings.StringDecoder as Decoder

/**
 * Looks up the cached records of one package, groups them by package key
 * (adding an entry for the package itself if it has none) and hands the
 * groups to a scanner.
 */
class AppScanTask(
    packageName: String,
    label: String,
) : ItemFilter() {
    /**
     * Assigned only after records were found, and then holds the same listener that receives the
     * groups.
     */
    @JvmField
    var scanner: ScanListener? = null

    /**
     * acceptAll reads this on every call; an empty value makes it return false before any data
     * source is queried.
     */
    @JvmField
    var packageName: String = packageName

    /** Deletes the files of the item's children; returns false if deleting threw. */
    override fun accept(item: ItemInfo): Boolean {
        // The first delete that throws ends the loop, so later children keep their files and the
        // result is false; null children give true.
        return try {
            item.children?.forEach { child ->
                FileUtils.instance.delete(child.caption)
            }
            true
        } catch (_: Exception) {
            false
        }
    }

    override fun acceptAll(callback: AppLog<ItemInfo>): Boolean {
        if (packageName.isEmpty()) return false

        // This list is used twice: once to query records and again to add entries for packages
        // that got no group.
        val packages = oO0o0oO0_2.o00o0OOO(packageName)
        val records = Base.instance.dataSource.parser.parse(packages)
        records?.forEach { record ->
            val publisher = record.publisher
            val language = record.language
            // Only non-empty fields are URL-decoded and stripped of a fixed substring; null or
            // empty ones stay as they were.
            if (!publisher.isNullOrEmpty()) {
                record.publisher = UrlHelper.decodeUrl(publisher)
                    .replace(StringDecoder.decode(byteArrayOf(), 223), "")
            }
            if (!language.isNullOrEmpty()) {
                record.language = UrlHelper.decodeUrl(language)
                    .replace(StringDecoder.decode(byteArrayOf(), 67), "")
            }
        }
        Log.i(
            StringDecoder.decode(byteArrayOf(), 18) + packageName,
            Decoder.decode(byteArrayOf(), 82) + records?.size,
        )
        // With no records, the callback gets one blank ItemInfo and no listener is created for
        // this run.
        if (records.isNullOrEmpty()) {
            Log.e(
                Decoder.decode(byteArrayOf(), 176) + packageName,
                StringDecoder.decode(byteArrayOf(), 62),
            )
            callback.accept(ItemInfo(name = "", path = "", icon = null, size = 0L, children = null))
            return false
        }

        // Android 11 (API 30) and newer use the document-tree scanner; older releases use the
        // cache scanner.
        val listener: ScanListener = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentTreeScanner()
        } else {
            CacheScanner()
        }
        scanner = listener

        // Each group starts with a placeholder record for its package key.
        val grouped = LinkedHashMap<String, MutableList<Record>>()
        // LinkedHashMap keeps groups in the order their keys first appear, and entries for
        // packages without records come after them.
        for (record in records) {
            val key = Strings.emptyIfBlank(record)
            var group = grouped[key]
            if (group == null) {
                val name = Strings.emptyIfBlank(record)
                group = oO0o0oO0_2.o00o0OOO(
                    Record(
                        0L, name, record.appName, 1, 0,
                        Decoder.decode(byteArrayOf(), 193),
                        FileUtils.instance.buildPath(name), "", 1,
                    )
                )
                grouped[key] = group
            }
            val folder = FileUtils.instance.buildPath(Strings.emptyIfBlank(record))
            val publisher = NameResolver.resolveName(record)
            // A record is left out only when the resolved publisher is non-null and the oOoOo0
            // check against the folder path returns true; a null publisher always adds it.
            if (!(publisher != null && oo0O00oo.oOoOo0(publisher, folder, true))) {
                group.add(record)
            }
        }

        // Packages without any record still get an entry labelled with the installed app name.
        for (name in packages) {
            // Skipping existing keys keeps each package name in the map only once.
            if (grouped.containsKey(name)) continue
            val context = AppComponentHolder.baseAppComponent.appContext()
            // If the package cannot be found, the label falls back to empty text and the entry is
            // still added.
            val label: CharSequence = try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(name, 0)
                try {
                    packageInfo.applicationInfo.loadLabel(context.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            grouped[name] = oO0o0oO0_2.o00o0OOO(
                Record(
                    0L, name, label.toString(), 1, 0,
                    Decoder.decode(byteArrayOf(), 166),
                    FileUtils.instance.buildPath(name), "", 1,
                )
            )
        }
        // The listener gets every group in one call, and acceptAll then reports true.
        listener.onScanned(grouped, -1, callback)
        return true
    }

    companion object {
        init {
            // Runs once when the class is initialised, and the decoded result is thrown away.
            Decoder.decode(byteArrayOf(), 130)
        }
    }
}
