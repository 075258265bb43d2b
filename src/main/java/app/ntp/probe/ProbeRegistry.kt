package app.ntp.probe

import app.base.di.holder.AppComponentHolder
import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap

object ProbeRegistry {

    @JvmField
    val probes = ConcurrentHashMap<String, StaleCheck>()

    @JvmStatic
    fun register(key: String, probe: StaleCheck) {
        probes[key] = probe
        // Schedule the online time work right away
        OnlineTimeWork.enqueueDelayed(
            AppComponentHolder.baseAppComponent.context(),
            0,
        )
    }
}
