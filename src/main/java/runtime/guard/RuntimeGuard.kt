package runtime.guard

/** While active, the scheduled checks only report their state and start no pending load; off unless the app turns it on. */
object RuntimeGuard {
    @JvmStatic
    var isActive: Boolean = false
}
