package app.core.lib.common.widget.marquee

/** Starts a marquee with its messages and animations: the app's [app.marquee.MarqueeStarter]. */
typealias MarqueeStartTask = app.marquee.MarqueeStarter
