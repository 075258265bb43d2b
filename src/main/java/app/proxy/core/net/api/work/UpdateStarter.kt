package app.proxy.core.net.api.work

import android.content.Context
import app.base.lib.common.util.log.Logger
import app.proxy.core.net.api.work.lambdas.ConfigCache
import app.text.codec.core.impl.TextDecoder
import com.tz.gg.appproxy.at.work.ATOnlineUpdateWork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strings.decode.StringDecoder

object UpdateStarter {

    lateinit var appContext: Context

    init {
        StringDecoder.decode(byteArrayOf(), 162)
    }

    fun start(context: Context) {
        appContext = context
        GlobalScope.launch(Dispatchers.IO) {
            delay(30000L) // 30s delay
            if (!NetworkCheck.isNetworkValid()) {
                Logger.instance.d(
                    StringDecoder.decode(byteArrayOf(), 84),
                    TextDecoder.decode(byteArrayOf(), 200)
                )
                // Observe config updates and schedule the online update work
                withContext(Dispatchers.Main) { ConfigCache.cacheHolder.o0oOoO(ConfigObserver) }
                ATOnlineUpdateWork.scheduleUpdate(appContext, 15L)
            } else {
                Logger.instance.d(
                    StringDecoder.decode(byteArrayOf(), 181),
                    StringDecoder.decode(byteArrayOf(), 165)
                )
            }
        }
    }
}
