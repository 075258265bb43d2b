package app.config.online

import app.settings.model.AdCodeIds
import app.settings.model.AppConfig
import app.settings.model.AppConfig2
import app.settings.model.ConfigHolder as CTSync
import app.settings.model.DataHolder
import app.settings.model.SlotConfig
import app.settings.model.TabConfig
import com.google.gson.annotations.SerializedName
import com.tz.gg.appproxy.config.bean.WinMsg

class OnlineConfig {
    //@CTSync正确对应 如果不对导致同步数据失败的 请检查
    //----------------------------------服务端变量-----------------------------S
    @CTSync("d")
    var data: DataHolder? = null
        private set

    @SerializedName("params")
    var params: Map<String, String>? = null
        private set

    @SerializedName("msgCfg")
    var msgCfg: AppConfig? = null
        private set

    @CTSync("c")
    var tab: TabConfig? = null
        private set

    @SerializedName("novCfg")
    private var novCfg: AdCodeIds? = null

    @CTSync("a")
    var appConfig2: AppConfig2? = null
        private set

    @SerializedName("winMsg")
    var winMsg: List<WinMsg>? = null
        private set

    @CTSync("b")
    var slotConfig: SlotConfig? = null
        private set

    /** Which wallet parts the server switches on; a missing switch counts as on. */
    @SerializedName("featureSwitch")
    var featureSwitch: FeatureSwitch? = null
        private set

    class FeatureSwitch(private val task: Boolean? = null, private val wallet: Boolean? = null) {
        fun isTaskEnabled(): Boolean = task != false

        fun isWalletEnabled(): Boolean = wallet != false
    }

    /** The news page the server picks: its slot and tag, the page registry's switches and the display mode. */
    @SerializedName("payload")
    var payload: Payload? = null
        private set

    class Payload(
        val featureSlot: String = "",
        val tagId: String = "",
        val adSwitchFlag: Boolean = false,
        val fallbackFlag: Boolean = false,
        val statusFlag: Boolean = false,
        val displayMode: Int = 0,
    )

    //------------------扩展------S
    /** The session's token (the slot config's), null without a slot config. */
    fun getToken(): String? = slotConfig?.getToken()

    fun hasAny() = listOf(slotConfig, tab, params, appConfig2).any { it != null }
    //------------------扩展------E
}
