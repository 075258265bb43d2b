package com.task.notify

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.di.holder.AppComponentHolder
import com.xd.run.service.NotifyUpdateWork
import java.util.concurrent.TimeUnit

/** Schedules the notification update work (NotifyUpdateWork), which schedules itself again each time it runs. */
object TaskScheduler {
    /** Unique name of the notification update work (the tag its worker returns). */
    const val WORK_NAME = "app:notify:up"

    /** Runs NotifyUpdateWork once, [delaySeconds] from now, replacing one already scheduled. */
    @JvmStatic
    fun schedule(delaySeconds: Int) {
        var builder = OneTimeWorkRequest.Builder(NotifyUpdateWork::class.java)
        if (delaySeconds > 0) builder = builder.setInitialDelay(delaySeconds.toLong(), TimeUnit.SECONDS)
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.context())
            .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, builder.addTag(WORK_NAME).build())
    }
}
