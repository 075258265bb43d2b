/*
 * Wraps a StepRunner's execute call in a suspend function, so it is invoked from a coroutine.
 */
package step.runner

import app.base.lib.kit.task.startup.StartupTask as StepRunner

suspend fun StepRunnerCoroutine(runner: StepRunner) {
    runner.execute()
}
