package app.config.online

/** The online config as the app's repository of settings read from it. */
object ConfigRepository {
    @JvmStatic
    val instance: ConfigRepository
        get() = this

    /** The online config now in force, or null until it has been loaded. */
    val onlineConfig: OnlineConfig?
        get() = SessionManager.session

    /** The app id the loaded online config carries; null until the config is loaded. */
    val appId: String?
        get() = SessionManager.session?.msgCfg?.appId
}
