package app.download.impl

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import app.base.lib.common.util.log.Logger
import app.storage.AppContextHolder
import lib.strings.StringDecoder

/** The system DownloadManager and the downloader's log, shared by the download task and receiver. */
object ObjectStore {
    private val logger: Logger.Tagged by lazy { Logger.getLogger(StringDecoder.decode(byteArrayOf(), 148)) }

    fun logger(): Logger.Tagged = logger

    fun downloadManager(): DownloadManager =
        AppContextHolder.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** The state of download [id] as the DownloadManager reports it; status 0 when it is unknown. */
    fun queryDownload(id: Long): DownloadState {
        downloadManager().query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                return DownloadState(id, status)
            }
        }
        return DownloadState(id, 0)
    }

    /** Opens a finished download; a failed one is removed so that the next request starts it again. */
    fun handleDownload(state: DownloadState) {
        when (state.status) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                val manager = downloadManager()
                val uri = manager.getUriForDownloadedFile(state.id) ?: return
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, manager.getMimeTypeForDownloadedFile(state.id))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    AppContextHolder.context.startActivity(intent)
                } catch (e: Exception) {
                    logger.warn(e.toString())
                }
            }
            DownloadManager.STATUS_FAILED -> downloadManager().remove(state.id)
        }
    }

    data class DownloadState(val id: Long, val status: Int)
}
