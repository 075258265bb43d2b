/*
 * Scans app cache records grouped by package. Each record's resolved name becomes a path under
 * external storage, and every existing file or directory with a positive size becomes a media
 * item. After each package, one ItemInfo with the title, icon, summed size and tag goes to the
 * callback. The running and skipNext flags from ScanItemFactory control the scan: skipNext drops
 * one whole call, and clearing running stops it between packages.
 */
package app.cache.scan

import android.content.pm.PackageManager
import android.util.Log
import app.data.cache.dao.model.Record
import app.base.resolver.NameResolver
import app.base.di.holder.AppComponentHolder
import app.media.item.ItemInfo
import app.media.item.MediaItem
import app.storage.FileUtils
import java.io.File
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2

internal class CacheScanner : ScanItemFactory() {

    override fun onScanned(
        files: Map<String, List<Record>>,
        tag: Int,
        callback: oO0o0oO0_2<ItemInfo>
    ) {
        // A pending skip request swallows exactly one scan.
        if (skipNext.get()) { skipNext.set(false); return }
        // Setting this at the start overrides any stop request made before the scan began.
        running.set(true)

        val extRoot = FileUtils.getExternalStorageDir()
        // Without an external storage root, the scan logs an error and returns before the callback
        // is ever invoked.
        if (extRoot.isEmpty()) {
            Log.e(
                oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 14),
                oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 142)
            )
            return
        }

        for ((pkg, records) in files) {
            // This check runs only between packages, so a package already in progress is still
            // measured and reported.
            if (!running.get()) break

            val items          = mutableListOf<MediaItem>()
            var appTitle       = ""
            var totalSize      = 0L

            for (record in records) {
                // The title comes from the first record with a non-empty author. For example,
                // authors null then "Maps" give "Maps".
                if (appTitle.isEmpty()) appTitle = record.author ?: ""

                val target = NameResolver.resolveName(record)
                if (target.isNullOrEmpty()) continue
                val file   = File(extRoot, target)
                if (!file.exists()) continue

                // A directory is measured with FileUtils.sizeOf and a file with its length.
                // Entries measuring zero are left out of both the items and the total.
                val size = if (file.isDirectory) FileUtils.sizeOf(file)
                           else if (file.exists() && file.isFile) file.length() else 0L
                if (size <= 0) continue

                // For example, entries of 300 and 700 bytes give a total of 1000.
                totalSize += size
                items.add(createItem(pkg, record, file.path, size, tag, null))
            }

            val context  = AppComponentHolder.baseAppComponent.context()
            val icon     = try {
                // If the package is not installed, the icon is null.
                context.packageManager.getPackageInfo(pkg, 0)
                    .applicationInfo?.loadIcon(context.packageManager)
            } catch (_: PackageManager.NameNotFoundException) { null }

            // The summed size goes in updatedAt. A package is reported even when no items survive,
            // with a total of 0.
            callback.accept(ItemInfo(title = appTitle, subtitle = pkg, icon = icon, updatedAt = totalSize, children = items, order = tag))
        }
    }
}
