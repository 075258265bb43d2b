package app.activity.monitor

/** A page that may be kept on top (KOTS); an ad status that ends its turn switches that off ([setKotsAllowed] false). */
interface KotsState {
    fun setKotsAllowed(allowed: Boolean)
}
