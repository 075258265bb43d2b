package app.base.lib.kit.task.startup

/** A unit of start-up work that a startup screen runs. */
abstract class StartupTask {
    abstract fun execute()
}
