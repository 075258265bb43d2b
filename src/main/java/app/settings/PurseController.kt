package app.settings

/** The wallet's withdraw entry as the coin withdraw page's button reports it: a button click. */
object PurseController {
    fun onWithdrawClicked() = EventTracker.trackButtonClick()
}
