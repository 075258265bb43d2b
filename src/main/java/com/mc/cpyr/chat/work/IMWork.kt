/*
 * Ties the lifetime of PushService to the lifecycle this observer is registered on: ON_START
 * starts the service and ON_DESTROY stops it. Both callbacks use the application context from
 * AppComponentHolder. Each callback first writes a debug log line, but only when
 * AdStatusChecker.isLoggable(1) is true. The companion holds one eventBus of ChatMessage values
 * that all instances share.
 */
package com.mc.cpyr.chat.work

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.go.push.PushService
import app.base.di.holder.AppComponentHolder
import app.base.lib.common.util.log.Logger
import app.account.model.ChatMessage
import com.tools.log.config.LogSwitch as AdStatusChecker
import support.text.StringDecoder
import oo00oooO.oo00oooO.O0O0000

/** 运行在主线程的组件 */
class IMWork: LifecycleObserver {

    companion object{
        val eventBus = O0O0000<ChatMessage>()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connect(){
        if(AdStatusChecker.isLoggable(1)){
            Logger.forTag(StringDecoder.decode(byteArrayOf(), 205)+IMWork::class.java.simpleName)
                .debug(core.util.text.codec.decoder.StringDecoder.decode(byteArrayOf(), 84).toString())
        }
        val context: Context = AppComponentHolder.baseAppComponent.appContext()
        // startForegroundService exists only from API 26 onward, so older devices fall back to
        // plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(Intent(context, PushService::class.java))
        } else {
            context.startService(Intent(context, PushService::class.java))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stop(){
        if(AdStatusChecker.isLoggable(1)){
            Logger.forTag(StringDecoder.decode(byteArrayOf(), 143)+IMWork::class.java.simpleName)
                .debug(core.util.text.codec.decoder.StringDecoder.decode(byteArrayOf(), 171).toString())
        }
        val context: Context = AppComponentHolder.baseAppComponent.appContext()
        // stopService stops the service whichever start call was used, so no version check is
        // needed here.
        context.stopService(Intent(context, PushService::class.java))
    }

}
