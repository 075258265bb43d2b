package core.main.app.home.launch.callback

import app.ssl.MainActivity
import core.running.common.util.dialog.IntroGuideDialog

/**
 * Runs a while after the main page opened: when the page is in front and the user has not touched it since that
 * delay, the intro guide is shown.
 */
class DelayedTaskCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing || activity.isDestroyed || activity.isPaused) return
        if (System.currentTimeMillis() - activity.lastInteractionTime < IDLE_MILLIS) return
        if (activity.supportFragmentManager.isStateSaved) return
        IntroGuideDialog().show(activity.supportFragmentManager, "IntroGuideDialog")
    }

    companion object {
        const val IDLE_MILLIS = 15 * 1000L
    }
}
