@file:Suppress("FunctionName")

package app.work.scheduler

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/** WorkManager.enqueueUniqueWork, in the form the callers' compiled code names it. */
internal fun WorkManager.oOoOo0(uniqueWorkName: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest): Operation =
    enqueueUniqueWork(uniqueWorkName, policy, request)

/** WorkRequest.Builder.setInitialDelay, in the form the callers' compiled code names it. */
internal fun OneTimeWorkRequest.Builder.oOOoo0Oo(duration: Long, timeUnit: TimeUnit): OneTimeWorkRequest.Builder =
    setInitialDelay(duration, timeUnit)
