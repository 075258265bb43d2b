package app.ntp.probe

fun interface StaleCheck {
    fun isStale(time: Long): Boolean
}
