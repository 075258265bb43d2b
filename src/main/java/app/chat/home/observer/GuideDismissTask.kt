package app.chat.home.observer

/** Five seconds after the guide showed: opens the first message's packet unless the user did, and takes the guide away. */
typealias GuideDismissTask = GuideShowRunnable
