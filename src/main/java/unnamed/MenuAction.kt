package unnamed

/** What the Mine page's menu rows do when clicked; the code gives them no further behaviour. */
enum class MenuAction : Runnable {
    VERSION, MIDDLE, BOTTOM;

    override fun run() {}
}
