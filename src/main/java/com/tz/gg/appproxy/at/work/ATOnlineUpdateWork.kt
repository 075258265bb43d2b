/*
 * Runs as a one-time background worker. While the network check fails and the config cache still
 * holds its default snapshot, it refreshes the cache and re-enqueues itself with a growing delay.
 * The companion keeps a process-wide attempt counter that picks the delay, and scheduleUpdate
 * enqueues the unique request. Other cases only log.
 */
package com.tz.gg.appproxy.at.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import app.base.di.holder.AppComponentHolder
import app.base.lib.common.util.log.Logger
import app.proxy.core.net.api.work.lambdas.ConfigCache
import app.proxy.core.net.api.work.NetworkCheck
import core.strings.codec.base.text.TextDecoder
import guard.strings.StringDecoder

/**
 * ATOnlineUpdateWork — 一次性的「在线配置更新」任务。
 *
 * 当 NetworkCheck.isNetworkValid() 为 false 且 ConfigCache 仍为默认快照时，
 * 刷新配置并延迟后重新入队自己：
 * 计数小于 10 时 60 秒，小于 50 时 120 秒，其余 600 秒。
 */
class ATOnlineUpdateWork(ctx: Context, params: WorkerParameters) :
    Worker(ctx, params) {

    override fun doWork(): Result {
        try {
            if (!NetworkCheck.isNetworkValid()) {
                if (ConfigCache.getSnapshot() != ConfigCache.defaultSnapshot) {
                    Logger.info(
                        TextDecoder.decode(byteArrayOf(), 79),
                        TextDecoder.decode(byteArrayOf(), 192)
                    )
                } else {
                    ConfigCache.refresh()
                    // Incremented before the delay is chosen, and the counter starts at 1, so the
                    // first reschedule sees 2 and waits 60 seconds.
                    attemptCount++
                    val appCtx = AppComponentHolder.baseAppComponent.application()
                    val delay = when {
                        attemptCount < 10 -> 60L
                        attemptCount < 50 -> 120L
                        else ->  600L
                    }
                    scheduleUpdate(appCtx, delay)
                }
            } else {
                Logger.info(
                    TextDecoder.decode(byteArrayOf(), 163),
                    StringDecoder.decode(byteArrayOf(), 182)
                )
            }
        } catch (e: Exception) {
            Logger.error(TextDecoder.decode(byteArrayOf(), 198), e.printStackTrace().toString())
        }
        // Reports success in every path, including after a caught exception, so WorkManager does
        // not retry this request itself.
        return Result.Success()
    }

    companion object {
        // 重新入队的次数，决定下一次的延迟：小于 10 为 60 秒，小于 50 为 120 秒，其余 600 秒。
        var attemptCount = 1

        init {
            StringDecoder.decode(byteArrayOf(), 55)
        }

        fun scheduleUpdate(context: Context, delaySeconds: Long) {
            val workRequest = OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java)
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .build()
            // REPLACE cancels any work already enqueued under the same unique name, so one update
            // request per name stays scheduled.
            WorkManager.getInstance(context).enqueueUniqueWork(
                TextDecoder.decode(byteArrayOf(), 62),
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }
}
