/*
 * ARouter provider contract for downloading a URL, with a task-id/URL request record.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {
    fun download(url: String)
    data class DownloadRequest(
        val taskId: Int,
        val url: String
    )
}
