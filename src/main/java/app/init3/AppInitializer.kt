package app.init3

import android.content.Context
import app.net.gate.RouteNavigator

/** Opens the coin withdraw page: the wallet's withdraw entry, the walk card's gold and the quiz's wallet button start it. */
object AppInitializer {
    fun startInitializer(context: Context) {
        RouteNavigator.navigateTo(context, "/withdraw/coin/main")
    }
}
