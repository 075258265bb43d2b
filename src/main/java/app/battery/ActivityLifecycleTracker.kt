/*
 * Tracks whether the app has left the foreground and, when an activity resumes more than 20
 * seconds later, launches an ad on it. onActivityStopped checks the running processes to decide
 * whether the app's own process is still in front, then sets isBackgrounded and
 * backgroundTimestamp. onActivityResumed reads both, logs them, and clears the flag. These two
 * fields are the only shared state, so a stop that finds the app backgrounded must come before a
 * resume for an ad to launch.
 */
package app.battery

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.loading.dialog.AdLauncher
import app.report.crash.BackgroundAppCleaner
import app.report.crash.LogUtil
import app.framework.base.core.keepalive.KeepAliveActivity
import app.base.di.holder.AppComponentHolder
import app.util.StringDecoder
import app.util.TextDecoder

/**
 * 此组件负责app在前后台关系来判断是否需要插入广告
 *
 */
class ActivityLifecycleTracker :
    Application.ActivityLifecycleCallbacks {
    /**
     * Set only by onActivityStopped when no process with importance 100 matches the app; cleared
     * on every resume.
     */
    private var isBackgrounded = false
    /**
     * Time of the last stop that ran the process check; it is compared with the current time on
     * resume.
     */
    private var backgroundTimestamp: Long = 0


    companion object {
        /**
         * This is a Lazy holder, so callers read .value to create and share one tracker.
         */
        val trackerProvider = lazy { ActivityLifecycleTracker() }

        init {
            // 类加载时解码一次，结果未使用
            TextDecoder.decode(byteArrayOf(), 47)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        LogUtil.logWarning(
            StringDecoder.decode(byteArrayOf(), 45),
            StringDecoder.decode(byteArrayOf(), 23) + isBackgrounded +
                    StringDecoder.decode(byteArrayOf(), 151) + (System.currentTimeMillis() - backgroundTimestamp)
        )

        // Example: a stop at t=0 finds the app not in front and a resume follows at t=25000; 25000
        // > 20000, so the ad path runs. A resume at exactly t=20000 does not.
        if (isBackgrounded && System.currentTimeMillis() - backgroundTimestamp > 20000L) {

            // Only activities that are both FragmentActivity and KeepAliveActivity get an ad; any
            // other resume just clears the flag.
            if (activity is FragmentActivity && activity is KeepAliveActivity) {
                LogUtil.logWarning(StringDecoder.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 87))
                AdLauncher.launchAdById(
                    activity, StringDecoder.decode(
                        byteArrayOf(),
                        16
                    ), AdStatusConsumer.instance
                )
            }
        }

        // Cleared after every resume, so one background period leads to at most one ad attempt.
        isBackgrounded = false
    }

    override fun onActivityStopped(activity: Activity) {
        // Once the app counts as backgrounded, later stops skip the check, which keeps the first
        // timestamp.
        if (!isBackgrounded) {
            val application = AppComponentHolder.baseAppComponent.application()

            //获取系统的所有进程包括前台进程和后台进程
            val activityManager: ActivityManager =  BackgroundAppCleaner.getActivityManager()
            val runningAppProcesses = activityManager.runningAppProcesses
            // If the process list is null or nothing matches, this stays false and the app counts
            // as backgrounded.
            var isForeground = false
            if (runningAppProcesses != null) {
                for (runningAppProcess in runningAppProcesses) {
                    //判断应用程序是否在前台
                    if (runningAppProcess.importance == 100) { //如果前台进程名与应用进程名相同，则证明没切换到后台
                        // The entry must also be this app's own process; another app in front does
                        // not count.
                        if (runningAppProcess.processName == application.getApplicationInfo().processName) {
                            isForeground = true
                            break
                        }
                    }
                }
            }

            isBackgrounded = !isForeground
            backgroundTimestamp = System.currentTimeMillis()
        }

    }
}
