package app.core.lib.running.feature.route

import android.content.Context
import app.init3.AppInitializer

/** Where a game page's wallet button leads: the wallet's withdraw page ([AppInitializer.startInitializer]). */
object Navigator {
    @JvmStatic
    fun navigate(context: Context) = AppInitializer.startInitializer(context)
}
