package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.storage.AppContextHolder
import app.base.lib.common.util.log.Logger as WorkLog
import app.base.lib.common.util.log.Logger as AppLog
import app.base.toggle.Toggle
import app.util.text.codec.cipher.StringCipher
import vendor.strings.StringDecoder
import java.util.concurrent.TimeUnit

class ProxyWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        var disableToggle: Toggle? = null
        var result: Result? = null
        try {
            val className = inputData.getString(StringDecoder.decode(byteArrayOf(), 231))
            if (className.isNullOrEmpty()) {
                AppLog.d(StringDecoder.decode(byteArrayOf(), 42), StringCipher.decrypt(byteArrayOf(), 216))
                return Result.failure()
            }
            val baseClass = Toggle::class.java
            val checkClass = Class.forName(className)
            if (baseClass.isAssignableFrom(checkClass)) {
                val newToggle = checkClass.newInstance() as? Toggle
                disableToggle = newToggle
                if (newToggle == null) {
                    AppLog.d(StringDecoder.decode(byteArrayOf(), 207), StringCipher.decrypt(byteArrayOf(), 240))
                } else {
                    val toggleResult = newToggle.check()
                    WorkLog.d(
                        StringDecoder.decode(byteArrayOf(), 228),
                        StringCipher.decrypt(byteArrayOf(), 174) + toggleResult
                    )
                    newToggle.setEnabled(toggleResult)
                    result = if (toggleResult) Result.success() else Result.failure()
                }
            } else {
                WorkLog.d(
                    StringDecoder.decode(byteArrayOf(), 183),
                    StringCipher.decrypt(byteArrayOf(), 160) + checkClass + StringCipher.decrypt(byteArrayOf(), 186)
                )
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        } finally {
            // Reschedule the toggle's work while it stays enabled
            if (disableToggle != null && disableToggle.isEnabled()) {
                val delay = disableToggle.getTime(disableToggle.getCount(true))
                enqueueWork(disableToggle.javaClass, delay + 1)
            }
        }
        return result ?: Result.failure()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 27)
            StringCipher.decrypt(byteArrayOf(), 184)
        }

        fun <T : Toggle> enqueueWork(clazz: Class<T>, delay: Long) {
            val workerName = clazz.name
            AppLog.d(
                StringDecoder.decode(byteArrayOf(), 114),
                StringCipher.decrypt(byteArrayOf(), 35) + workerName + StringCipher.decrypt(byteArrayOf(), 61) + delay
            )
            val inputData = workDataOf(StringDecoder.decode(byteArrayOf(), 231) to workerName)
            val request = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                .setConstraints(Constraints.Builder().build())
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
                .setInputData(inputData)
                .build()
            WorkManager.getInstance(AppContextHolder.context)
                .enqueueUniqueWork(workerName, ExistingWorkPolicy.REPLACE, request)
        }

        // Cancels the unique work queued for the given toggle class
        fun <T : Toggle> runWorkerNow(clazz: Class<T>) {
            val workerName = clazz.name
            AppLog.d(StringCipher.decrypt(byteArrayOf(), 10), StringDecoder.decode(byteArrayOf(), 232) + workerName)
            WorkManager.getInstance(AppContextHolder.context)
                .cancelUniqueWork(workerName)
        }
    }
}
