package core.running.common.feature.module.bank

import com.mc.cpyr.running.common.bank.GoldType
import java.util.concurrent.ConcurrentHashMap

/** Each reward kind's server config and the user's status for it (0: not yet taken). */
object GoldBank {

    /** One reward kind's config: [duration] in seconds (e.g. a countdown's length). */
    class GoldConfig(private val duration: Long) {
        fun duration(): Long = duration
    }

    private val configs = ConcurrentHashMap<GoldType, GoldConfig>()
    private val statuses = ConcurrentHashMap<GoldType, Int>()

    @JvmStatic
    fun config(type: GoldType): GoldConfig? = configs[type]

    @JvmStatic
    fun status(type: GoldType): Int? = statuses[type]

    @JvmStatic
    fun update(type: GoldType, config: GoldConfig?, status: Int?) {
        if (config == null) configs.remove(type) else configs[type] = config
        if (status == null) statuses.remove(type) else statuses[type] = status
    }
}
