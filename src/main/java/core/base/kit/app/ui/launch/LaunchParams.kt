package core.base.kit.app.ui.launch

/** How the app was launched this time; set by the launch path, read by the pages it opens. */
class LaunchParams {
    /** Launched from a deep link: the main page opens on the "mine" tab. */
    @JvmField
    var isDeepLink: Boolean = false

    companion object {
        @JvmStatic
        var instance: LaunchParams? = null
    }
}
