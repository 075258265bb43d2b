/*
 * Builds a directory path under the external storage root from decoded segments and the app name,
 * creates that directory if it is missing, and returns the path with one more decoded segment
 * added. Each step feeds the path built so far into a StringBuilders helper.
 */
package app.storage

import app.analytics.AppProxy
import app.text.builder.StringBuilders
import app.text.cipher.StringCipher
import java.io.File

object CacheDirectory {
    fun getCacheDirectoryPath(): String {
        val appName = AppProxy.getAppName()
        var cacheDirectory = FileUtils.getExternalStorageDir()
        cacheDirectory =
            if (cacheDirectory.isNotEmpty()) StringBuilders.appendDecoded(
                byteArrayOf(),
                145,
                StringBuilders.newBuilder(cacheDirectory).append(File.separatorChar)
                    .append(StringCipher.decode(byteArrayOf(), 4)).append(File.separatorChar),
            ) else ""

        // If external storage gave an empty string, the path stays empty here too, so the app name
        // is not added and the later steps start from an empty builder.
        cacheDirectory =
            if (cacheDirectory.isNotEmpty()) "$cacheDirectory${File.separatorChar}$appName" else ""

        val cacheDirectoryPath =
            StringBuilders.withDecodedSuffix(byteArrayOf(), 46, StringBuilders.newBuilder(cacheDirectory))

        val tempDirectory = File(cacheDirectoryPath)
        // mkdirs also creates any missing parent directories.
        if (tempDirectory.exists().not()) {
            tempDirectory.mkdirs()
        }
        // The directory created above is the path without this last decoded segment.
        return StringBuilders.appendDecoded(byteArrayOf(), 14, StringBuilders.newBuilder(cacheDirectoryPath))
    }
}
