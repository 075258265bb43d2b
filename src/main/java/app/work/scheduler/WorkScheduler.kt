/*
 * Builds one-time WorkManager requests for several worker classes and hands each to WorkManager
 * under a fixed tag with ExistingWorkPolicy.REPLACE, unless the shared disabled flag is set. Every
 * request goes through configureRequest, which adds a connected-network constraint, linear
 * 15-second backoff and an optional initial delay in seconds. checkAliveSt is asynchronous: it
 * looks up the AliveStWork unique work on WorkManager's background executor, then AliveStCheckTask
 * runs on AppSchedulers.background once that lookup finishes and decides whether to submit a new
 * request.
 */
package app.work.scheduler

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.StatusRunnable
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.base.di.holder.AppComponentHolder
import app.concurrent.SchedulerExecutor
import app.analytics.AppProxy
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import oOOO0OO0.o0oOoO.oO0o0oO0_2
import oo00oooO.oOOO0OO0.ooOOooO0
import reactive.schedulers.AppSchedulers

object WorkScheduler {
    
    // 是否禁用任务调度
    @JvmField
    var disabled = false

    /**
     * Returns the object itself, so Java callers can use WorkScheduler.getInstance() as well as
     * the static members.
     */
    @JvmStatic
    val instance: WorkScheduler get() = this

    /**
     * Read on each access from the base app component, so it only works once
     * AppComponentHolder.baseAppComponent has been set.
     */
    private val context: Context
        get() {
            return AppComponentHolder.baseAppComponent.context()
        }

    // 格式化为 年-月-日 时:分:秒
    @JvmStatic
    fun formatDateTime(cal: Calendar): String {
        // Calendar.MONTH counts from zero, hence the +1. Fields are not zero-padded, so minute 7
        // prints as 7, not 07.
        return "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH) + 1}-${cal.get(Calendar.DAY_OF_MONTH)} " +
                "${cal.get(Calendar.HOUR_OF_DAY)}:${cal.get(Calendar.MINUTE)}:${cal.get(Calendar.SECOND)}"
    }
    
    // 与当前秒数之差的绝对值，差为 0 时返回原值
    @JvmStatic
    fun calcSecondsOffset(targetSec: Int): Int {
        val now = Calendar.getInstance()
        val curSec = now.get(Calendar.SECOND)
        // For example, targetSec 30 at current second 45 gives 15. When the seconds match, the
        // offset is 0 and targetSec itself is returned, so 20 at second 20 gives 20.
        val offset = abs(targetSec - curSec)
        if (offset > 0) {
            return offset
        }
        return targetSec
    }
    
    fun scheduleSdkMmc(secondAdj: Long) {
        // Each schedule method returns early here, so nothing is submitted or logged while
        // disabled is true.
        if (disabled) return
        
        val initialDelay = secondAdj
        val context = this.context
        
        val workManager: WorkManager = WorkManagerImpl.getInstance(context)
        
        val workRequest = OneTimeWorkRequest.Builder(SdkMMCWork::class.java)
            .configureRequest(initialDelay)
            .build()
        
        // The name comes from a decoded byte array rather than a worker constant. REPLACE means a
        // second call with the same name supersedes the pending request.
        workManager.oOoOo0(
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 254),
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
        
        // The log line joins two decoded strings around the delay in seconds.
        val logger = AppProxy.instance.logger()
        logger.d(
            ooOOooO0.ooooOoO0(byteArrayOf(), 243) + initialDelay +
                    oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 38)
        )
    }
    
    fun scheduleOlCfgUpdate(secondAdj: Long) {
        if (disabled) return
        
        val initialDelay = secondAdj
        val context = this.context
        
        val workRequest = OneTimeWorkRequest.Builder(OlCfgUpdateWork::class.java)
            .configureRequest(initialDelay)
            .build()
        
        val workManager: WorkManager = WorkManagerImpl.getInstance(context)
        // Keyed on OlCfgUpdateWork.TAG, so repeated calls keep at most the latest request under
        // that name.
        workManager.oOoOo0(OlCfgUpdateWork.TAG, ExistingWorkPolicy.REPLACE, workRequest)
        
        val logger = AppProxy.instance.logger()
        logger.d(
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 241) + initialDelay +
                    ooOOooO0.ooooOoO0(byteArrayOf(), 131)
        )
    }
    
    fun scheduleAppAlive(secondAdj: Long) {
        if (disabled) return
        
        val initialDelay = secondAdj
        val context = this.context
        
        val workManager: WorkManager = WorkManagerImpl.getInstance(context)
        
        val workRequest = OneTimeWorkRequest.Builder(AppAliveWork::class.java)
            .configureRequest(initialDelay)
            .build()
        
        // Same pattern as above, keyed on AppAliveWork.KEY_TAG.
        workManager.oOoOo0(AppAliveWork.KEY_TAG, ExistingWorkPolicy.REPLACE, workRequest)
        
        val logger = AppProxy.instance.logger()
        logger.d(ooOOooO0.ooooOoO0(byteArrayOf(), 62) + initialDelay + ooOOooO0.ooooOoO0(byteArrayOf(), 139))
    }
    
    /**
     * The duration argument is used as the initial delay in seconds, just like secondAdj in the
     * sibling methods.
     */
    fun scheduleSdkConfigDog(duration: Long) {
        if (disabled) return
        
        val context = this.context
        val workRequest = OneTimeWorkRequest.Builder(SdkConfigDogWork::class.java)
            .configureRequest(duration)
            .build()
        
        val workManager: WorkManager = WorkManagerImpl.getInstance(context)
        workManager.oOoOo0(SdkConfigDogWork.logTag, ExistingWorkPolicy.REPLACE, workRequest)
        
        val logger = AppProxy.instance.logger()
        logger.d(
            ooOOooO0.ooooOoO0(byteArrayOf(), 5) + duration +
                    oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 197)
        )
    }
    
    // 设置联网约束、线性退避（15 秒），延迟大于 0 时设置初始延迟
    fun OneTimeWorkRequest.Builder.configureRequest(initialDelay: Long): OneTimeWorkRequest.Builder {
        // Every caller gets this constraint, except AliveStCheckTask, which overrides it later
        // with Constraints.NONE.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        
        // With LINEAR backoff, retries wait the base delay times the attempt count: about 15 s,
        // then 30 s, then 45 s.
        var builder = this
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                15,
                TimeUnit.SECONDS
            )
        
        // A zero or negative delay leaves the builder's default delay in place, so the worker is
        // eligible to run at once.
        if (initialDelay > 0) {
            builder = builder.oOOoo0Oo(initialDelay, TimeUnit.SECONDS)
        }
        
        return builder
    }
    
    // SDK 配置更新
    fun scheduleSdkConfigUpdate(secondAdj: Long) {
        if (disabled) return
        
        val initialDelay = secondAdj
        val context = this.context
        
        val workRequest = OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java)
            .configureRequest(initialDelay)
            .build()
        
        val workManager: WorkManager = WorkManagerImpl.getInstance(context)
        workManager.oOoOo0(SdkConfigUpdateWork.tag, ExistingWorkPolicy.REPLACE, workRequest)
        
        val logger = AppProxy.instance.logger()
        // Unlike the other schedule methods, this one logs at info level rather than debug.
        logger.i(ooOOooO0.ooooOoO0(byteArrayOf(), 83) + initialDelay + ooOOooO0.ooooOoO0(byteArrayOf(), 25))
    }
    
    // 在后台查询 AliveStWork 唯一任务的状态，查询完成后决定是否重新入队
    fun checkAliveSt(secondAdj: Long) {
        if (disabled) return
        
        val workManager = WorkManagerImpl.getInstance(this.context)
        // Produces a future holding the WorkInfo list for every work item under the
        // AliveStWork.tag unique name.
        val statusRunnable = StatusRunnable.forUniqueWork(workManager, AliveStWork.tag)
        (workManager.workTaskExecutor as WorkManagerTaskExecutor).backgroundExecutor.execute(statusRunnable)
        val future = statusRunnable.future
        
        val task = AliveStCheckTask(future, secondAdj, workManager)
        val scheduler = AppSchedulers.background
        // If the future is already done, ListenableFuture runs the listener right away on the
        // given executor. Either way, the check happens off the caller's thread.
        future.addListener(task, SchedulerExecutor(scheduler))
    }
    
    // 任务不存在或已结束时重新入队，否则只记录日志
    class AliveStCheckTask(
        val future: ListenableFuture<List<WorkInfo>>,
        val secondAdj: Long,
        val workManager: WorkManager
    ) : Runnable {
        /**
         * Runs once per checkAliveSt call, after the status future has completed.
         */
        override fun run() {
            // Any exception from get() or from the helper counts as "no info", so a failed lookup
            // also leads to re-enqueueing.
            val info: WorkInfo? = try {
                future.get()?.let { oO0o0oO0_2.ooOOooO0(it) }
            } catch (e: Throwable) {
                null
            }
            
            val status = info?.state
            // isFinished covers SUCCEEDED, FAILED and CANCELLED. ENQUEUED, RUNNING and BLOCKED
            // fall to the else branch, so live work is not replaced.
            if (status == null || status.isFinished) {
                // 没有任务或任务已结束时重新入队
                val workRequest = OneTimeWorkRequest.Builder(AliveStWork::class.java)
                    .configureRequest(secondAdj)
                    .setConstraints(Constraints.NONE)
                    .build()
                
                workManager.oOoOo0(AliveStWork.tag, ExistingWorkPolicy.REPLACE, workRequest)
                
                val logger = AppProxy.instance.logger()
                logger.d(
                    oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 175) + secondAdj +
                            ooOOooO0.ooooOoO0(byteArrayOf(), 77)
                )
            } else {
                val logger = AppProxy.instance.logger()
                // Work is still pending or running, so this branch only logs and leaves the
                // existing request in place.
                logger.i(AliveStWork.tag + ooOOooO0.ooooOoO0(byteArrayOf(), 96))
            }
        }
    }
}
