package com.dn.vi.app.base.helper

import app.base.lib.kit.task.startup.StartupTask
import step.runner.StepRunnerCoroutine

/** Runs its steps one after another, then [finish]. */
class StepRunner(private val finish: Runnable?) : StartupTask() {
    private val steps = mutableListOf<StartupTask>()

    fun addStep(step: StartupTask) {
        steps.add(step)
    }

    suspend fun run() = StepRunnerCoroutine(this)

    override fun execute() {
        for (step in steps) step.execute()
        finish?.run()
    }
}
