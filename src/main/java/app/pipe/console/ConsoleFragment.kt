package app.pipe.console

/** Told when the user taps a loading-state layout's empty view ([reload]) or its error view ([retry]). */
interface ConsoleFragment {
    fun reload()

    fun retry()
}
