package app.base.lib.kit.task.chain.step

/** One named step of a start-up chain; the name is what the step logs. */
open class StepTask {
    open fun taskName(): String = javaClass.simpleName
}
