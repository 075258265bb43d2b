/*
 * Queues one NetworkUpdate WorkManager job under a fixed unique name, optionally delayed by whole
 * seconds. ExistingWorkPolicy.REPLACE makes each call cancel any pending or running job with that
 * name before enqueueing the new request. The context is fetched from the app component on every
 * call.
 */
package app.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.di.holder.AppComponentHolder
import app.util.text.codec.impl.StringDecoder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit
import lib.codec.TextDecoder

/**
 * 更新工作调度器 - 负责调度网络更新工作
 */
object UpdateScheduler {
    @Volatile
    @JvmField
    var enabled: Boolean = true
    
    /**
     * 获取应用上下文
     */
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    @JvmStatic
    fun scheduleUpdate(delaySeconds: Long) {
        var builder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        // A zero or negative delay skips setInitialDelay, so the work may start as soon as
        // WorkManager allows.
        if (delaySeconds > 0) builder = builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        val request = builder.addTag(StringDecoder.decode(byteArrayOf(), 95)).build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            TextDecoder.decode(byteArrayOf(), 141),
            ExistingWorkPolicy.REPLACE, request
        )
    }

}
