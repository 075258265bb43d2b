package com.vellafen.openlib.ui

import ad.feed.base.AdStateHolder
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.lib.kit.task.chain.step.StepTask
import app.cache.store3.CacheStore
import app.net.gate.PermissionRequester
import app.startup.callbacks.ActivityStartupTask
import app.startup.callbacks.CountCheckRunnable
import app.startup.callbacks.DelayedCountLambda
import app.startup.callbacks.ResumeBooleanConsumer
import app.startup.callbacks.ResumeBooleanHandler
import app.startup.callbacks.ResumeConsumer
import app.startup.callbacks.RunnableConsumer
import app.startup.callbacks.StartupStepTask
import app.startup.core.service.log.StartupLogger
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A launcher screen that runs the start-up steps in order, then [navigate]s on:
 * 1. privacy consent (the welcome dialogs) unless given before — nothing else starts without it;
 * 2. the runtime [permissions];
 * 3. the launched tasks ([TaskLauncher]: SDK and session set-up behind the network gate), waited for together;
 * 4. the run tasks ([TaskRunner]): a settle step whose result index is reported back.
 * [initView] runs first so the screen shows progress while the steps run.
 */
abstract class SimpleStartupActivity : AppCompatActivity() {

    /** Runtime permissions the screen asks for once consent is given. */
    open val permissions: Array<String>
        get() = arrayOf()

    abstract fun initView()

    /** Opens the next screen; returns how many milliseconds the start-up screen stays before it finishes. */
    abstract fun navigate(): Int

    /** A step that is launched on [activity] and reports back when done. */
    class TaskLauncher(val task: StepTask, val activity: FragmentActivity)

    /** A step that runs on [activity] and resumes the start-up with its result. */
    class TaskRunner(val task: StepTask, val activity: FragmentActivity)

    private var stepsStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (stepsStarted) return
        stepsStarted = true
        lifecycleScope.launch {
            runSteps()
            val stay = navigate()
            if (stay > 0) delay(stay.toLong())
            finish()
        }
    }

    private suspend fun runSteps() {
        val log = StartupLogger.get()
        if (CacheStore.getInstance().getLongA() <= 0L) {
            val fullConsent = suspendCoroutine<Boolean> { PermissionRequester.showRationale(this, ResumeBooleanConsumer<Boolean>(it)) }
            log.logInfo("consent: $fullConsent")
        }
        // consent given: the ad modules' start-up initializers may run
        if (AdStateHolder.instance.loadingState.peek() != true) AdStateHolder.instance.loadingState.update(true)

        val granted = suspendCoroutine<Boolean> {
            PermissionRequester.requestPermissions(
                this, permissions,
                RunnableConsumer<Boolean>(Runnable { log.logDebug("disclaimer shown") }),
                ResumeBooleanHandler<Boolean>(it)
            )
        }
        log.logInfo("permissions: $granted")

        val launchers = listOf(TaskLauncher(StartupStepTask(), this))
        val pending = AtomicInteger(launchers.size)
        suspendCoroutine<Boolean> { cont ->
            val check = CountCheckRunnable(pending, cont)
            for (launcher in launchers) ActivityStartupTask(launcher, pending, check).execute()
        }

        val runners = listOf(TaskRunner(StartupStepTask(), this))
        runners.forEachIndexed { index, runner ->
            val counter = Ref.IntRef().apply { element = index }
            suspendCoroutine<Boolean> { cont ->
                lifecycleScope.launch { DelayedCountLambda(ResumeConsumer<Int>(runner, cont), counter).invoke(runner) }
            }
        }
    }
}
