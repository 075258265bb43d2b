package app.core.setup

/** Whether the app's full set-up runs (AppSetup.initEnabled) or the reduced one. */
class FeatureSwitch private constructor() {
    @Volatile
    var enabled: Boolean = true

    fun isEnabled(): Boolean = enabled

    companion object {
        private val lazyInstance by lazy { FeatureSwitch() }

        @JvmStatic
        fun getInstance(): FeatureSwitch = lazyInstance
    }
}
