package core.running.common.tab.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.common.lib.widget.tabs.model.Tab

/**
 * The tabs the app knows ([register]ed by type) and the tab config ([config]: which tabs show, in which order,
 * and which one opens first). The config is the server's when one was [update]d, else [Config.DEFAULT].
 */
class TabFactory private constructor() {

    val tabMap: MutableMap<Int, Tab> = LinkedHashMap()

    private val configData = MutableLiveData(Config.DEFAULT)

    val config: LiveData<Config> get() = configData

    fun register(tab: Tab) {
        tabMap[tab.getType()] = tab
    }

    /** Takes the server's tab config; null goes back to the default. */
    fun update(config: Config?) {
        configData.postValue(config ?: Config.DEFAULT)
    }

    /** One tab of the config: its type, title (null: the tab's own) and flag (1: hidden in restricted mode). */
    class Source(private val type: Int, private val title: String? = null, private val flag: Int = 0) {
        fun getType(): Int = type

        fun title(): String? = title

        fun flag(): Int = flag
    }

    class Config(
        private val tabs: List<Source>?,
        private val defaultIndex: Int,
        private val restrictedDefaultIndex: Int,
    ) {
        fun tabs(): List<Source>? = tabs

        /** The tab (its type, or its position) selected when the tabs are built. */
        fun defaultIndex(): Int = defaultIndex

        fun restrictedDefaultIndex(): Int = restrictedDefaultIndex

        companion object {
            /** Home, red-packet chat, water, lottery, phrase, health, wallet, mine; the money games hide in restricted mode. */
            @JvmField
            val DEFAULT = Config(
                listOf(
                    Source(1300),
                    Source(900, flag = 1),
                    Source(1305),
                    Source(1307, flag = 1),
                    Source(1303, flag = 1),
                    Source(1308),
                    Source(1304),
                    Source(1306),
                ),
                defaultIndex = 0,
                restrictedDefaultIndex = 0,
            )
        }
    }

    companion object {
        private val instance by lazy { TabFactory() }

        @JvmStatic
        fun get(): TabFactory = instance
    }
}
