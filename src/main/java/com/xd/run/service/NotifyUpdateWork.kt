package com.xd.run.service

import android.content.Context
import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.work.scheduler.WorkScheduler
import com.task.notify.TaskScheduler
import notify.update.target.UpdateTarget

class NotifyUpdateWork(appContext: Context, workerParams: WorkerParameters) : ListenableWorker(appContext, workerParams) {

    val context: Context = appContext

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture {
            it.set(Result.success())

            val intent = Intent(context, UpdateTarget::class.java)
            intent.putExtra("update", 0)
            TaskScheduler.schedule(WorkScheduler.calcSecondsOffset(60))

            "app:notify:up"
        }
    }
}
