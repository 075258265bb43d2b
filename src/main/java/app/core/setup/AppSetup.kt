package app.core.setup

import android.app.Application
import android.content.Context
import app.core.sdk.api.AppComponent

/**
 * The app's set-up after storage is ready: hands the app component the Application, and keeps
 * the version the app runs (the app delegate wipes stored prefs when it differs from the saved one).
 */
object AppSetup {
    @JvmStatic
    var component: AppComponent? = null
        private set

    /** Full set-up: the component is initialised and started. */
    @JvmStatic
    fun initEnabled(application: Application, component: AppComponent, version: String) {
        initDisabled(application, component, version)
        component.start()
    }

    /** Set-up with the feature switch off: the component is initialised but not started. */
    @JvmStatic
    fun initDisabled(application: Application, component: AppComponent, version: String) {
        this.component = component
        VersionStore.application = application
        VersionStore.currentVersion = version
        component.init(application)
    }

    object VersionStore {
        private const val PREFS = "app_setup"
        private const val KEY_VERSION = "version"

        @JvmStatic
        var application: Application? = null

        @JvmStatic
        var currentVersion: String = ""

        /** The version saved by the last [checkAndRun], empty before the first. */
        @JvmStatic
        fun getSavedVersion(): String {
            val context = application ?: return ""
            return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_VERSION, "") ?: ""
        }

        /** Saves the running version once it differs from the saved one. */
        @JvmStatic
        fun checkAndRun() {
            val context = application ?: return
            if (currentVersion.isEmpty() || currentVersion == getSavedVersion()) return
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_VERSION, currentVersion).apply()
        }
    }
}
