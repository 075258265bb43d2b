package app.ads.present

import android.content.Context
import android.net.ConnectivityManager
import app.base.di.holder.AppComponentHolder

/** The start ad's controller: checks the connection and runs the start again ([ConnectionCheckAction]). */
class PresentAdController private constructor() {
    /** The device is online; true when the connection is not [required]. */
    @Suppress("DEPRECATION")
    fun checkConnection(required: Boolean): Boolean {
        if (!required) return true
        val manager = AppComponentHolder.baseAppComponent.context()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Checks the connection again; [force] has a fresh state made even while one is under way. */
    suspend fun refresh(force: Boolean) {
        if (force) TaskQueue._currentState?.retry = true
        ConnectionCheckAction.invoke()
    }

    companion object {
        private val instance by lazy { PresentAdController() }

        @JvmStatic
        fun getComponent(): PresentAdController = instance
    }
}

/** Hands out the start ad's controller. */
object PresentCoordinator {
    @JvmStatic
    fun controller(): PresentAdController = PresentAdController.getComponent()
}
