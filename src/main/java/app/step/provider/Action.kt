package app.step.provider

interface Action {
    abstract fun run()
}
