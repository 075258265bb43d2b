package app.proxy.core.net.api.work

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.base.di.holder.AppComponentHolder

/**
 * Whether the device's traffic goes through an HTTP proxy or a VPN. The online-config work
 * (UpdateStarter, ATOnlineUpdateWork) only asks the server when this is false.
 */
object NetworkCheck {

    @JvmStatic
    fun isNetworkValid(): Boolean = hasHttpProxy() || hasVpn()

    private fun hasHttpProxy(): Boolean {
        val host = System.getProperty("http.proxyHost")
        return !host.isNullOrEmpty()
    }

    private fun hasVpn(): Boolean {
        val manager = AppComponentHolder.baseAppComponent.context()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
