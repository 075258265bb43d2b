/*
 * Declares the contract for the app component: getters for identity and configuration values that
 * the SDKs read, plus lifecycle hooks for start, stop, and attaching and detaching activities.
 * AppSetup.initDisabled stores the component and calls init with the Application, and initEnabled
 * then also calls start.
 */
package app.core.sdk.api

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.core.sdk.FeatureFlags

/** The app's own information and hooks, as the start-up (AppDelegate) and the SDKs read them. */
interface AppComponent {
    /**
     * Exposed as MutableLiveData, so holders can both observe the consent answer and set it.
     */
    val privacyConsent: MutableLiveData<Boolean>

    fun start()
    fun stop()
    fun setPolicy(policy: Int)
    fun setChannelTag(tag: String)
    fun init(context: Context)
    fun attachActivity(activity: Activity)
    fun attachWindow(activity: Activity)
    fun detachActivity(activity: Activity)
    fun getFlags(): FeatureFlags
    fun getAppName(): String
    fun getOaid(): String
    fun getMajorVersion(): Int
    fun getMinorVersion(): Int
    fun getBuildNumber(): Int
    fun getToken(): String
    fun getPackageName(): String
    fun getVersionCode(): Int
    fun getSessionId(): String
    fun getAppVersion(): String
    fun getChannel(): String
    fun getDeviceId(): String
    fun getProcessName(): String
    fun getLsn(): String
    fun getProjectId(): String
    fun getAppKey(): String
    fun getAppId(): String
}
