package app.download.impl

import android.content.Context
import android.content.IntentFilter

import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader

import app.base.core.common.storage.prefs.TimestampStore
import app.shared.text.decode.impl.KeyedStringDecoder

import io.reactivex.rxkotlin.subscribeBy

import okio.ByteString.Companion.toByteString

import lib.strings.StringDecoder

@Route(path = "/extsrv/downloader")
class DownloaderService : IDownloader {
    lateinit var receiver: DownloadReceiver

    override fun init(context: Context?) {
        if (context != null && !::receiver.isInitialized) {
            receiver = DownloadReceiver(context)
            // register the receiver only once
            if (receiver.started.compareAndSet(false, true)) {
                val filter = IntentFilter()
                filter.addAction(KeyedStringDecoder.decode(byteArrayOf(), 156))
                filter.addAction(StringDecoder.decode(byteArrayOf(), 164))
                receiver.context.registerReceiver(receiver, filter)
            }
        }
    }

    override fun download(url: String) {
        val name = StringDecoder.decode(byteArrayOf(), 167)
        val logName = TimestampStore.buildKey(name, byteArrayOf().toByteString().hex())
        TimestampStore.rx().getString(logName).subscribeBy(onSuccess = DownloadTask(url, logName))
    }
}
