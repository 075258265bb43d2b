package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.analytics.AppProxy
import app.config.online.SessionManager

/**
 * Fetches the online config now (the watchdog, SdkConfigDogWork, schedules it while no session is loaded);
 * only once the app proxy has started, as the other proxy works.
 */
class SdkConfigUpdateWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        if (AppProxy.initialized) {
            SessionManager.instance.update(true)
        }
        return Result.success()
    }

    companion object {
        /** Unique name of this work; also the tag it carries. */
        @JvmField
        val TAG: String = SdkConfigUpdateWork::class.java.name

        val tag: String
            get() = TAG
    }
}
