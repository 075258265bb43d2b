package app.base.di.holder

import android.app.Application
import android.content.Context
import app.activity.tracker.AppDelegate
import app.core.sdk.FeatureFlags
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import sdk.base.core.common.app.application.BaseApplication

/** The app-wide component: the Application and what every page shares. */
open class BaseAppComponent(private val application: Application) {
    fun context(): Context = application

    fun application(): Application = application

    fun appContext(): Context = application.applicationContext

    /** The app's default preferences. */
    fun appPreferences(): android.content.SharedPreferences =
        application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE)

    /** Colour resource of the app's theme (links, accents). */
    fun themeColor(): Int = cn.kandroidzpz.ppctsfun.R.color.theme_color

    private val gson: Gson by lazy { Gson() }

    /** The app's shared Gson. */
    fun gson(): Gson = gson

    fun getPackageName(): String = application.packageName

    /** The app's image loader (Glide, for the application). */
    fun getImageLoader(): RequestManager = Glide.with(application)

    /** The app component's feature flags (the Application's start-up delegate holds the component). */
    fun getFlags(): FeatureFlags = ((application as BaseApplication).delegate as AppDelegate).getBaseComponent().getFlags()
}
