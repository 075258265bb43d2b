package step.runner

import core.common.module.util.task.step.StepRunner

suspend fun StepRunnerCoroutine(runner: StepRunner) {
    runner.execute()
}
