package app.download.impl

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.base.core.common.storage.prefs.TimestampStore
import app.shared.text.decode.impl.KeyedStringDecoder

import lib.strings.StringDecoder

class DownloadTask(
    @JvmField val url: String,
    @JvmField val title: String
) : (String) -> Unit {

    override fun invoke(apiConfig: String) {
        if (apiConfig.isEmpty()) {
            // file name: the last path segment of the url, without the query
            val fileName: String
            if (url.isNotEmpty()) {
                var lastSlash = -1
                var query = -1
                for (i in url.indices) {
                    val c = url[i]
                    if (c == '/') {
                        lastSlash = i
                    } else if (c == '?') {
                        query = i
                        break
                    }
                }
                fileName = if (query != -1) url.substring(lastSlash + 1, query) else url.substring(lastSlash + 1)
            } else {
                fileName = ""
            }
            val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!directory.exists()) {
                directory.mkdirs()
            }

            val request = DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                .setTitle(KeyedStringDecoder.decode(byteArrayOf(), 40) + title + "]")
                .setDescription(KeyedStringDecoder.decode(byteArrayOf(), 139))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

            val downloadId = ObjectStore.downloadManager().enqueue(request)
            TimestampStore.putString(title, downloadId.toString())

            ObjectStore.logger().info(StringDecoder.decode(byteArrayOf(), 192) + title + StringDecoder.decode(byteArrayOf(), 131) + url + StringDecoder.decode(byteArrayOf(), 1) + downloadId)
            GlobalScope.launch(Dispatchers.Main, block = DownloadToastCoroutine(null))
        } else {
            val existingId = apiConfig.toLongOrNull() ?: 0L
            if (existingId > 0L) {
                val status = ObjectStore.queryDownload(existingId)
                ObjectStore.logger().debug(KeyedStringDecoder.decode(byteArrayOf(), 171) + status + KeyedStringDecoder.decode(byteArrayOf(), 37) + title + StringDecoder.decode(byteArrayOf(), 249) + url + KeyedStringDecoder.decode(byteArrayOf(), 20) + apiConfig)
                ObjectStore.handleDownload(status)
            } else {
                ObjectStore.logger().warn(KeyedStringDecoder.decode(byteArrayOf(), 83) + title + StringDecoder.decode(byteArrayOf(), 0) + url + KeyedStringDecoder.decode(byteArrayOf(), 139) + apiConfig)
            }
        }
    }
}
