package app.core.callback

/** What a flow page runs when it is done (the plaque page: once its countdown reaches zero). */
interface Action {
    fun execute()
}
