package core.running.common.feature.module.exit

/** Handles the exit-guide countdown's ticks ([tick] = ticks done - 1) of a countdown of [seconds]. */
class ExitTick(private val seconds: Long) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        val left = seconds - tick - 1
        ExitGuide.left = left
        if (left <= 0L) {
            ExitGuide.logger.log("exit guide countdown done")
        }
    }
}
