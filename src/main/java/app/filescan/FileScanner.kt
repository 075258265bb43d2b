/*
 * Walks external storage recursively, keeps the files whose names end with a decoded suffix, and
 * turns each one into an AppCacheInfo. Label, package name and icon come from ApkInfoReader and
 * the package manager; size and timestamp come from the file itself. scanExternal drives the flow:
 * it resolves the root, calls collectFiles with a NameFilter, then maps the collected files in
 * traversal order. The object's init block makes one ConfigHolder.decode call on first use.
 */
package app.filescan

import android.content.Context
import android.os.Environment
import app.cache.store2.AppCacheInfo
import app.report.crash.LogUtil
import app.base.di.holder.AppComponentHolder
import base.util.ApkInfoReader
import base.util.FileSizeFormatter
import common.config.ConfigHolder
import strings.codec.StringDecoder
import java.io.File
import java.io.FileFilter

/**
 * 扫描外部存储中指定后缀的文件，并读取其中的应用信息
 */
object FileScanner {

    init {
        ConfigHolder.decode(byteArrayOf(), 27)
    }

    /**
     * Directories always pass so the walk can descend into them, and null never passes. The suffix
     * check ignores case, so suffix "x" accepts "A.X".
     */
    class NameFilter(val suffix: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            if (file == null) return false
            return file.isDirectory || file.name.endsWith(suffix, ignoreCase = true)
        }

    }


    fun scanExternal(): List<AppCacheInfo> {

        // Any state other than MEDIA_MOUNTED gives an empty path; File("") does not exist, so
        // collectFiles adds nothing and the result is an empty list.
        val external = Environment.getExternalStorageState().let {
            if (it == android.os.Environment.MEDIA_MOUNTED) {
                Environment.getExternalStorageDirectory().absolutePath
            } else {
                ""
            }
        }
        val suffix = StringDecoder.decode(byteArrayOf(), 158)
        val root = File(external)
        val files = mutableListOf<File>()
        collectFiles(files, root, NameFilter(suffix))

        // The list is presized to the number of matched files, since each file yields exactly one
        // entry.
        val backList = ArrayList<app.cache.store2.AppCacheInfo>(files.size)
        files.forEach { file ->
            LogUtil.logWarning(ConfigHolder.decode(byteArrayOf(), 122), ConfigHolder.decode(byteArrayOf(), 252) + file.path)

            val appCache = app.cache.store2.AppCacheInfo(
                appName = ApkInfoReader.getApplicationInfo(AppComponentHolder.baseAppComponent.context(), file.path)?.let {
                    AppComponentHolder.baseAppComponent.context().packageManager.getApplicationLabel(it).toString()
                } ?: "",
                packageName = ApkInfoReader.getApplicationInfo(AppComponentHolder.baseAppComponent.context(), file.path)?.packageName ?: "",
                appLocalPath = file.path,
                lastModifyTs = file.lastModified(),
                appIconDrawable = ApkInfoReader.getApplicationInfo(AppComponentHolder.baseAppComponent.context(), file.path)?.let {
                    AppComponentHolder.baseAppComponent.context().packageManager.getApplicationIcon(it)
                } ?: null,
                appSizeLong = file.length(),
                appSizeString = FileSizeFormatter.format(file.length())
            )

            backList.add(appCache)
        }

        return backList
    }

    /** 递归收集符合过滤条件的文件 */
    fun collectFiles(out: MutableList<File>, dir: File?, filter: FileFilter) {
        if (dir == null || !dir.exists()) return
        if (dir.isFile) {
            out.add(dir)
            return
        }
        val children = dir.listFiles(filter)
        if (children != null) {
            for (child in children) collectFiles(out, child, filter)
        }
    }

    fun delete(context: Context, filePath: String) {
        // 当前为空实现
    }
}
