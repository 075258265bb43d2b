package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.base.di.holder.AppComponentHolder
import app.base.lib.common.util.log.Logger
import app.ntp.probe.NetworkTimeClient
import app.ntp.probe.ProbeRegistry
import app.security.strings.codec.core.StringDecoder
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * OnlineTimeWork：清理过期的探针条目；仍有探针时 30 秒后再次执行清理。
 **/
class OnlineTimeWork(context: Context, parameters: WorkerParameters) : Worker(
    context, parameters
) {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 34)

        /** 按需延迟执行：timeOutSeconds 为延迟秒数 */
        fun enqueueDelayed(context: Context, timeOutSeconds: Long) {
            val work = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(timeOutSeconds, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, work)
        }
    }

    override fun doWork(): Result {
        try {
            val syncedNowMs = NetworkTimeClient.syncTime()
            removeExpiredAndReschedule(syncedNowMs)
        } catch (e: Exception) {
            Logger.e(TAG, "${StringDecoder.decode(byteArrayOf(), 115)}${e.printStackTrace()}")
        }
        return Result.retry()
    }

    /**
     * 清理过期探针，并在探针完全为空的时候不再安排定时清理的任务
     * @param syncedNowMs 当前时间，用于判断探针是否过期
     * 在清理后决定是否安排下一次清理。
     */
    fun removeExpiredAndReschedule(syncedNowMs: Long) {
        val all = ProbeRegistry.probes
        val toRemove = ArrayList<String>()
        for (k in all.keys) {
            val v = all[k]
            if (v != null && v.isStale(syncedNowMs)) {
                toRemove.add(k)
            }
        }
        for (k in toRemove) {
            ProbeRegistry.probes.remove(k)
        }
        if (all.isEmpty()) {
            Logger.d(TAG, StringDecoder.decode(byteArrayOf(), 243))
        } else {
            // 仍有探针在线，30秒后再次清理
            val context = AppComponentHolder.baseAppComponent.application()
            val work = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(30L, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, work)
        }
    }


}
