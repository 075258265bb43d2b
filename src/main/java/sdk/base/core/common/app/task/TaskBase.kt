package sdk.base.core.common.app.task

/** A start-up task: [run] executes it once. */
abstract class TaskBase : Runnable {
    protected abstract fun execute()

    override fun run() {
        execute()
    }
}
