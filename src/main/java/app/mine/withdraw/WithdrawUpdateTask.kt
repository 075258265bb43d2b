package app.mine.withdraw

import app.config2.WithdrawResult

/** A withdraw result came in: the Mine tab's withdraw card is drawn again for the step it is at. */
class WithdrawUpdateTask(val observer: UserInfoObserver<*>, val result: WithdrawResult?) : Runnable {
    override fun run() {
        val fragment = observer.fragment
        StepButtonUpdater(fragment, fragment.step).run()
    }
}
