package app.base.lib.common.app.delegate

import android.app.Application
import android.content.Context
import app.core.intent.IntentHandler

/**
 * The Application's start-up delegate. BaseApplication creates the App's nested `AppConfig`
 * (a subclass) and calls [attach] from attachBaseContext and [onTerminate] once its start-up
 * sequence in onCreate has ended.
 */
abstract class BaseDelegate(@JvmField val application: Application) {
    val app: Application
        get() = application

    open fun attach(base: Context) {}

    abstract fun createIntentHandler(): IntentHandler

    /** The end of the start-up sequence (the last step of Application.onCreate). */
    open fun onTerminate() {}
}
