package app.download.impl

import android.widget.Toast
import app.storage.AppContextHolder
import cn.kandroidzpz.ppctsfun.R
import kotlinx.coroutines.CoroutineScope

/** Run on the main thread once a download is queued: tells the user it has started. */
class DownloadToastCoroutine(@Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        Toast.makeText(AppContextHolder.context, R.string.web_download_started, Toast.LENGTH_SHORT).show()
    }
}
